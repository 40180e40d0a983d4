/*
 * Shows one category's voices in a three-column grid that loads more pages as the user scrolls,
 * and plays a voice's sample when it is tapped. When the view is created, the fragment reads the
 * category id, builds a PaginationHelper over the recycler view and requests the first page. The
 * helper then calls onNewPage or onRetryPage to fetch further pages. Voices are kept in the view
 * model's list, which is also handed to the adapter, so each change to that list is followed by an
 * adapter notify. Pausing releases the player and clears the selection in both the list and the
 * host activity.
 */
package com.almefen.ai.view.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.almefen.ai.common.PaginationHelper
import com.almefen.ai.databinding.FragmentVoiceCategoryBinding
import com.almefen.ai.model.VoiceData
import com.almefen.ai.utilities.typeCall
import com.almefen.ai.view.base.BaseFragment

class VoiceCategoryFragment : BaseFragment(), PaginationHelper.PaginationCallback {

    lateinit var binding: FragmentVoiceCategoryBinding
    var categoryID: Int? = null
    private lateinit var categoryAdapter: VoiceCategoryAdapter

    private val viewModel by viewModels<VoiceViewModel>()

    /*          Code For Pagination Start Here          */
    private var paginationHelper: PaginationHelper<String>? = null
    /*          Code For Pagination End Here          */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVoiceCategoryBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        // getInt returns 0 when the bundle lacks the key, so categoryID is null only when the
        // fragment has no arguments at all.
        categoryID = arguments?.getInt("CATEGORY")
        setAdapterPagination()
    }

    private fun setAdapterPagination() {
        val manager = GridLayoutManager(
                mContext,
                3,
        )
        binding.rVLayout.recyclerView.layoutManager = manager
        /*          Code For Pagination Start Here          */
        paginationHelper = PaginationHelper(
                mContext = mContext,
                errorLayout = binding.rVLayout.layoutErrorView,
                layoutManager = manager,
                recyclerView = binding.rVLayout.recyclerView,
                arrayList = arrayListOf(),
                llProgressBar = binding.rVLayout.loader,
                paginationListener = this
        )
        paginationHelper?.setPaginationRecycler()
        /*          Code For Pagination End Here          */
        initializationAndCallApi()
    }

    private fun initializationAndCallApi() {
        try {
            // The helper is reset and the list emptied before the new adapter is attached, so the
            // first page starts from an empty grid.
            paginationHelper?.resetValues()
            viewModel.voices.clear()
            // The adapter is given the view model's list. Every later change in this fragment
            // mutates that list and then notifies this adapter.
            categoryAdapter = VoiceCategoryAdapter(viewModel.voices, ::onItemClick)
            binding.rVLayout.recyclerView.adapter = categoryAdapter
            navigation?.setLoaderVisibility(true, binding.rVLayout.loader)
            /*          Call Api Function and set Pagination Here          */
            voiceListCall(paginationHelper?.START_PAGE_INDEX!!)
        } catch (e: Exception) {
            // Any exception during setup is only logged, which leaves the grid empty.
            e.printStackTrace()
        }
    }

    /*          Code For Pagination Trigers Start Here          */
    override fun onNewPage(pageNumber: Int) {
        voiceListCall(pageNumber)
    }

    override fun onRetryPage(pageNumber: Int) {
        voiceListCall(pageNumber)
    }
    /*          Code For Pagination Trigers End Here          */

    private fun onItemClick(position: Int, data: VoiceData?, view: View) {
        (activity as HomeActivity).setSelectedVoice(data)
        data?.sampleAudioUrl?.let {
            viewModel.setExoplayer(it)
        }
        // Mark only the clicked voice as selected
        viewModel.voices.forEachIndexed { index, voiceData ->
            voiceData?.isSelected = index == position
        }
        // A full refresh is used because a click can unselect a row anywhere in the list, not only
        // the clicked one.
        categoryAdapter.notifyDataSetChanged()
    }

    private fun voiceListCall(pageNumber: Int) {
        val params = hashMapOf<String, Any>()
        params["page"] = pageNumber
        // page is sent as an Int, while per_page is sent as the string "20".
        params["per_page"] = "20"
        // category_id is added only when categoryID is non-null, so a fragment without arguments
        // requests voices with no category filter.
        categoryID?.let {
            params["category_id"] = it
        }
        viewModel.voiceList(params).observe(navigation!!) {
            typeCall(it.status, onSuccessCallback = {
                navigation?.setLoaderVisibility(false, binding.rVLayout.loader)
                if (it.data != null) {
                    // A response for the start page replaces the list, and any other page appends
                    // to it. For example, the start page followed by the next page gives up to 40
                    // items.
                    if (pageNumber == paginationHelper?.START_PAGE_INDEX!!) {
                        viewModel.voices.clear()
                    }
                    viewModel.voices.addAll(it.data.items)
                    categoryAdapter.notifyDataSetChanged()
                } else {
                    // A success status with no data is reported through the alert rather than
                    // clearing the list.
                    navigation?.showAlertMessage(it.message)
                }
            }, onErrorCallback = {
                navigation?.setLoaderVisibility(false, binding.rVLayout.loader)
                navigation?.showAlertMessage(it.message)
            }, onLoadingCallback = {
            })
        }
    }


    override fun onPause() {
        super.onPause()
        viewModel.releasePlayer()
        // A click marks at most one voice as selected, so the first match is the only one.
        val indexOfSelected = viewModel.voices.indexOfFirst {
            it?.isSelected ?: false
        }
        if (indexOfSelected != -1) {
            viewModel.voices[indexOfSelected]?.isSelected = false
            // Only the row that changed is refreshed, and the activity's selected voice is cleared
            // to match.
            categoryAdapter.notifyItemChanged(indexOfSelected)
            (activity as HomeActivity).setSelectedVoice(null)
        }
    }


}

/*
 * Builds the home screen: it binds the layout with insets, may open a special-offer screen, and
 * observes the view model to build a tabbed pager of voice categories, show a loader and show
 * alerts. Each category list emitted by voiceCategoryLiveData is copied into
 * viewModel.voiceCategory, which both the pager adapter and the tab titles read. onCreate runs a
 * launch check before super.onCreate, and setContentView binds the layout, then calls initUi.
 */
package com.almefen.ai.view.home

import android.os.Bundle
import android.support.hardware
import android.support.v4.os._u30e.`_̍` as isLaunchAllowed
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.tabs.TabLayoutMediator
import com.almefen.ai.R
import com.almefen.ai.databinding.ActivityHomeBinding
import com.almefen.ai.model.VoiceData
import com.almefen.ai.model.VoiceCategoryData
import com.almefen.ai.utilities.AppHelper
import com.almefen.ai.utilities.Inset
import com.almefen.ai.view.base.NavigationActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HomeActivity : NavigationActivity() {
    lateinit var binding: ActivityHomeBinding
    private val viewModel: HomeViewModel by viewModels()

    override fun setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        with(Inset) {
            binding.root.addSystemWindowInsetToPadding(right = true, bottom = true)
        }
        binding.activity = this
        binding.viewmodel = viewModel
        initUi()
    }

    fun initUi() {
        displaySpecialOfferScreen()
        observeStateEvents()
    }

    private fun setupViewPager(items: ArrayList<VoiceCategoryData>) {
        val adapter = VoiceCategoryPagerAdapter(supportFragmentManager, lifecycle)
        binding.vpAiVoice.adapter = adapter
        // Keeps up to five pages on each side of the current one alive instead of recreating them.
        binding.vpAiVoice.offscreenPageLimit = 5
        // The shared list is replaced rather than appended to, so a later emission doesn't
        // duplicate tabs.
        viewModel.voiceCategory.clear()
        viewModel.voiceCategory.addAll(items)
        adapter.setData(viewModel.voiceCategory)

        TabLayoutMediator(binding.tlAiVoice, binding.vpAiVoice) { tab, position ->
            tab.text = viewModel.voiceCategory[position].name
        }.attach()
    }

    fun setSelectedVoice(data: VoiceData?) {
        viewModel.selectedVoice = data
        openVoiceInputActivity(viewModel.selectedVoice)
    }

    private fun observeStateEvents() {
        viewModel.voiceCategoryLiveData.observe(this) {
            // Throws if the live data ever holds null.
            setupViewPager(it!!)
        }
        lifecycleScope.launch {
            // Both collectors run only while the activity is started; they are cancelled on stop
            // and restarted on start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.progressBarVisible.collectLatest {
                        // The loader shows for any positive value, e.g. 2 shows it and 0 hides it.
                        setLoaderVisibility(it > 0, binding.lyLoader.loader)
                    }
                }
                launch {
                    viewModel.eventFlow.collectLatest {
                        when (it) {
                            is UiEvent.ShowAlertMessage -> showAlertMessage(it.message)
                        }
                    }
                }
            }
        }
    }

    private fun displaySpecialOfferScreen() {
        if (AppHelper.isOfferActive) {
            // The flag is cleared first, so the offer check runs once until something sets it
            // again.
            AppHelper.isOfferActive = false
            val appLaunchCount = AppHelper.getAppLaunchCount()

            // Counts below 2 never open the offer; a count of 4 gives (4 - 1) % 3 = 0, so nothing
            // opens.
            if (appLaunchCount >= 2) {
                // Position of this launch in a cycle of 3
                val position = (appLaunchCount - 1) % 3

                if (position == 1) { // Launches 2, 5, 8, ...
                    openSpecialOfferActivity()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Close the app when the startup check fails
        if (!isLaunchAllowed(this)) {
            // The process ends here with status 0, before super.onCreate, so no layout or
            // observers are set up.
            System.exit(0)
            finish()
            return
        }
        hardware.onCreate(this)
        super.onCreate(savedInstanceState)
    }

}

package com.almefen.ai.common

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almefen.ai.databinding.ErrorLayoutBinding

/**
 * Asks for the next page when the list is scrolled down to its end. The screen asks for the first
 * page itself, and hides the progress view when a page's answer comes. A page counts as answered
 * when the adapter reports a change: an answered page that added no items ends the list; a page
 * left unanswered (it failed) shows the error view, whose Retry asks for that page again.
 */
class PaginationHelper<T>(
    private val mContext: Context?,
    private val errorLayout: ErrorLayoutBinding,
    private val layoutManager: LinearLayoutManager,
    private val recyclerView: RecyclerView,
    private val arrayList: ArrayList<T>,
    private val llProgressBar: View,
    private val paginationListener: PaginationCallback
) {
    val START_PAGE_INDEX = 1

    private var currentPage = START_PAGE_INDEX
    private var itemCountAtRequest = 0
    private var pageAnswered = true
    private var observedAdapter: RecyclerView.Adapter<*>? = null

    private val answerObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            pageAnswered = true
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            pageAnswered = true
        }
    }

    interface PaginationCallback {
        fun onNewPage(pageNumber: Int)
        fun onRetryPage(pageNumber: Int)
    }

    fun setPaginationRecycler() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
                    onEndReached()
                }
            }
        })
        errorLayout.btnRetry.setOnClickListener {
            errorLayout.root.visibility = View.GONE
            askPage()
            paginationListener.onRetryPage(currentPage)
        }
    }

    /**
     * Back to the first page, as when the list is loaded afresh.
     */
    fun resetValues() {
        currentPage = START_PAGE_INDEX
        itemCountAtRequest = 0
        pageAnswered = true
        arrayList.clear()
        errorLayout.root.visibility = View.GONE
    }

    private fun onEndReached() {
        val adapter = recyclerView.adapter ?: return
        if (observedAdapter !== adapter) {
            observedAdapter?.unregisterAdapterDataObserver(answerObserver)
            adapter.registerAdapterDataObserver(answerObserver)
            observedAdapter = adapter
        }
        // A page is loading, or a failed one waits for Retry.
        if (llProgressBar.visibility == View.VISIBLE || errorLayout.root.visibility == View.VISIBLE) return
        if (adapter.itemCount > itemCountAtRequest) {
            currentPage++
            askPage()
            paginationListener.onNewPage(currentPage)
        } else if (!pageAnswered) {
            errorLayout.root.visibility = View.VISIBLE
        }
    }

    private fun askPage() {
        itemCountAtRequest = recyclerView.adapter?.itemCount ?: 0
        pageAnswered = false
        llProgressBar.visibility = View.VISIBLE
    }
}

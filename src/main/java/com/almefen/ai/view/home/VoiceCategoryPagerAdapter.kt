/*
 * Keeps the category list and rebuilds every page on each setData. The pager sizes itself and
 * creates pages from whichever list is current.
 */
package com.almefen.ai.view.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.almefen.ai.model.VoiceCategoryData

/**
 * One page per category: a VoiceCategoryFragment whose "CATEGORY" argument is the category's id.
 */
class VoiceCategoryPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private var categories: List<VoiceCategoryData> = ArrayList()

    fun setData(list: List<VoiceCategoryData>) {
        categories = list
        // This makes the pager ask for every page again. The list is held by reference, not
        // copied.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = categories.size

    override fun createFragment(position: Int): Fragment =
        VoiceCategoryFragment().apply {
            // Position must stay below getItemCount. The id is the only value the fragment
            // receives.
            arguments = Bundle().apply { putInt("CATEGORY", categories[position].id) }
        }
}

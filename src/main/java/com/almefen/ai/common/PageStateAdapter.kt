package com.almefen.ai.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pager adapter over a fixed list of fragments: page i shows list[i].
 */
class PageStateAdapter<T : Fragment>(fragmentActivity: FragmentActivity, private val list: List<T>) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment = list[position]
}

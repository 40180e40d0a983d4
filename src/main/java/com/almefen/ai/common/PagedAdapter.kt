package com.almefen.ai.common

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Base for lists that grow page by page: the adapter holds the caller's list, so items the screen
 * adds to it show after a notify. Subclasses make and bind their rows.
 */
abstract class PagedAdapter<VH : RecyclerView.ViewHolder, T>(
    val context: Context,
    private val list: ArrayList<T?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract fun getItemViewHolder(parent: ViewGroup): VH

    abstract fun onItemBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        getItemViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onItemBindViewHolder(holder, position)

    override fun getItemCount(): Int = list.size
}

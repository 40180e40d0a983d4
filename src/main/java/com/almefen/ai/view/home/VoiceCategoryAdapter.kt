/*
 * Displays voice entries as image cards in a RecyclerView, outlining selected ones and passing
 * card taps to a callback supplied by the caller. Each ViewHolder reads its entry by position from
 * voiceList, which is the same list handed to PagedAdapter. A null entry, or one without a
 * selected flag, is drawn as unselected.
 */
package com.almefen.ai.view.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.almefen.ai.Controller
import com.almefen.ai.R
import com.almefen.ai.common.PagedAdapter
import com.almefen.ai.databinding.RawVoiceCategoryBinding
import com.almefen.ai.model.VoiceData

class VoiceCategoryAdapter(
    private var voiceList: ArrayList<VoiceData?>,
    private val onItemClick: (Int, VoiceData?, View) -> Unit
) : PagedAdapter<VoiceCategoryAdapter.ViewHolder, VoiceData>(Controller.instance, voiceList) {

    inner class ViewHolder(val binding: RawVoiceCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val data = voiceList[position]
            val isSelect = data?.isSelected ?: false
            if (isSelect) {
                // Selected cards get an outline one _1sdp dimension wide, truncated to whole
                // pixels by toInt.
                binding.mcv.strokeWidth =
                    binding.root.context.resources.getDimension(R.dimen._1sdp).toInt()
            } else {
                // Holders are recycled, so the width must be reset to 0 here, or an outline from
                // an earlier selected item would remain.
                binding.mcv.strokeWidth = 0
            }
            val imageView: ImageView = binding.ivImage
            val request = ImageRequest.Builder(imageView.context)
                .data(data?.imageUrl)
                .target(imageView)
                .placeholder(R.drawable.ic_voice_placeholder)
                .error(R.drawable.ic_voice_placeholder)
                .build()
            // The image loads asynchronously, and the placeholder is shown while loading and on
            // error.
            Coil.imageLoader(imageView.context).enqueue(request)
            binding.mcv.setOnClickListener {
                // Passes the position captured at bind time, and each bind replaces the previous
                // listener.
                onItemClick.invoke(position, data, it)
            }
        }
    }

    override fun getItemCount(): Int {
        return voiceList.size
    }

    override fun getItemViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            RawVoiceCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onItemBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The parameter has the general holder type, so holders of any other type are left
        // unbound.
        if (holder is ViewHolder)
            holder.bind(position)
    }
}

/*
 * Lists VoiceData rows and plays their audio files through one ExoPlayer that all rows share.
 * Tapping a row's play icon either toggles the current file or, if another file was chosen before,
 * stores the new path, sets refreshDueToPlayChange and rebinds every row so the matching row
 * starts it. Only one Player.Listener is attached at a time. The host calls
 * pausePlayerDueToActivityPause on pause and releasePlayer at the end.
 */
package com.almefen.ai.view.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import com.almefen.ai.Controller
import com.almefen.ai.R
import com.almefen.ai.databinding.RowHistoryBinding
import com.almefen.ai.model.VoiceData

class HistoryAdapter(
    private val onItemClick: (position: Int, result: VoiceData, itemView: View) -> Unit
) : RecyclerView.Adapter<HistoryAdapter.DataViewHolder>() {

    private var voiceList = ArrayList<VoiceData>()
    /**
     * Built on first access, so a list where nothing is ever played creates no player.
     */
    val exoPlayer by lazy { ExoPlayer.Builder(Controller.instance).build() }
    /**
     * Audio file path of the row chosen last; null until the first tap, and kept after pauses so a
     * second tap on the same row toggles instead of switching.
     */
    var currentPlayingId: String? = null
    /**
     * Set just before the rebind that a switch causes and cleared by the row whose path matches,
     * so only one row loads and starts.
     */
    var refreshDueToPlayChange = false
    private var playerListener: Player.Listener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val binding = RowHistoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DataViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return voiceList.size
    }

    /**
     * Keeps the given list itself, not a copy, and rebinds every row because no diff is computed.
     */
    fun setData(voiceList: ArrayList<VoiceData>) {
        this.voiceList = voiceList
        notifyDataSetChanged()
    }

    inner class DataViewHolder(val binding: RowHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var model: VoiceData? = null

        /**
         * The row click listener captures position as it is at bind time and reports it with the
         * model and the clicked view.
         */
        fun bind(position: Int) {
            model = voiceList[position]
            binding.model = model
            binding.llRow.setOnClickListener { view ->
                model?.let { onItemClick(position, it, view) }
            }

            binding.ivPlay.setOnClickListener {
                // Switching to another item rebinds all rows so the new one starts playing
                if (currentPlayingId != null && currentPlayingId != model!!.audioFilePath!!) {
                    currentPlayingId = model!!.audioFilePath!!
                    refreshDueToPlayChange = true
                    notifyDataSetChanged()
                } else {
                    currentPlayingId = model!!.audioFilePath!!
                    if (exoPlayer.isPlaying) {
                        playerPause()
                    } else {
                        playerStart()
                    }
                }
            }


            // On the rebind after switching items, only the row matching currentPlayingId loads
            // its file and starts, once; every other row shows the play icon.
            if (currentPlayingId != null && refreshDueToPlayChange) {
                if (model!!.audioFilePath == currentPlayingId) {
                    refreshDueToPlayChange = false
                    setExoplayer(model!!.audioFilePath!!)
                    playerStart()
                } else {
                    binding.ivPlay.setImageResource(R.drawable.ic_play)
                }
            } else {
                binding.ivPlay.setImageResource(R.drawable.ic_play)
            }

        }

        /**
         * On the first tap the player is idle and the file is loaded; after a pause it is ready.
         * In each case play() then starts playback once the player is ready, and the icon turns to
         * pause.
         */
        private fun playerStart() {
            when (exoPlayer.playbackState) {
                ExoPlayer.STATE_IDLE -> {
                    setExoplayer(model!!.audioFilePath!!)
                }
                ExoPlayer.STATE_READY -> {
                    exoPlayer.play()
                }
                ExoPlayer.STATE_ENDED -> {
                    exoPlayer.seekTo(0)
                }
            }
            binding.ivPlay.setImageResource(R.drawable.ic_pause)

            exoPlayer.play()
        }

        private fun playerPause() {
            exoPlayer.pause()
            binding.ivPlay.setImageResource(R.drawable.ic_play)
        }

        /**
         * Stopping leaves the player idle, so the next playerStart reloads the file through
         * setExoplayer.
         */
        fun playerStop() {
            exoPlayer.seekTo(0)
            exoPlayer.stop()
            binding.ivPlay.setImageResource(R.drawable.ic_play)
        }

        private fun setExoplayer(path: String) {
            exoPlayer.setMediaItem(MediaItem.fromUri(path))
            exoPlayer.prepare()
            val listener = object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED) {
                        playerStop()
                    }

                }
            }
            // The player is shared, so the listener of the row that loaded before goes.
            playerListener?.let { exoPlayer.removeListener(it) }
            playerListener = listener
            exoPlayer.addListener(listener)
        }
    }

    /**
     * Stopping leaves the player idle, so the next tap reloads the file. The rebind resets the
     * icons and keeps currentPlayingId.
     */
    fun pausePlayerDueToActivityPause() {
        if (exoPlayer.isPlaying) {
            exoPlayer.stop()
            notifyDataSetChanged()
        }
    }

    fun releasePlayer() {
        exoPlayer.release()
    }


}

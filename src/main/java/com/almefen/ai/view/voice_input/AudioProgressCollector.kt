package com.almefen.ai.view.voice_input

import androidx.lifecycle.LiveDataScope
import androidx.media3.common.Player

import com.almefen.ai.Controller
import com.almefen.ai.R

import kotlinx.coroutines.delay

/**
 * Monitors current audio progress
 *
 * While playing, emits the current position every 500 ms and posts it formatted
 * as minutes and seconds. Once playback has ended, emits the full duration.
 *
 * @param viewModel The [VoiceInputViewModel] that owns all relevant state flows
 */
internal class AudioProgressCollector(
    val playing: Boolean,
    private val viewModel: VoiceInputViewModel
) : suspend (LiveDataScope<Int>) -> Unit {

    override suspend operator fun invoke(liveDataScope: LiveDataScope<Int>) {
        // Because playing is fixed at construction, a true value makes this loop end only when the
        // coroutine is cancelled.
        while (playing) {
            val currentTime = viewModel.exoPlayer.currentPosition

            // Format into minutes and seconds
            val minutes = currentTime / 1000 / 60
            // Whole seconds played, so 61,200 ms gives 1 minute and 1 second.
            val seconds = (currentTime / 1000 % 60).toInt()
            // postValue allows posting from a non-main thread.
            viewModel._progressLengthFormatted.postValue(
                String.format(
                    Controller.instance.getString(R.string.minute_second),
                    minutes,
                    seconds
                )
            )

            liveDataScope.emit(currentTime.toInt())

            delay(500)
        }

        // Reached only when built with playing false. The full duration is emitted only once
        // playback has ended.
        if (!playing && viewModel.exoPlayer.playbackState == Player.STATE_ENDED)
            liveDataScope.emit(viewModel.exoPlayer.duration.toInt())
    }
}

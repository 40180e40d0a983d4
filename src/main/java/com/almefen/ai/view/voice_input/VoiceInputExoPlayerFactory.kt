package com.almefen.ai.view.voice_input

import androidx.media3.exoplayer.ExoPlayer

import com.almefen.ai.Controller

/**
 * Factory that constructs the [ExoPlayer] instance used by [VoiceInputViewModel].
 */
internal object VoiceInputExoPlayerFactory : () -> ExoPlayer {
    /**
     * Each call builds a separate player, and the caller must release it.
     */
    override operator fun invoke(): ExoPlayer =
        ExoPlayer.Builder(Controller.instance).build()
}

/*
 * Voice tuning values sent in a text-to-speech request as stability and similarity_boost.
 */
package com.almefen.ai.view.voice_play

import com.google.gson.annotations.SerializedName

data class VoiceSettings(
    @SerializedName("stability")
    val stability: Double,
    @SerializedName("similarity_boost")
    val similarityBoost: Double,
)

/*
 * Text-to-speech request body whose Gson keys are snake_case; model id and voice settings default
 * to null.
 */
package com.almefen.ai.view.voice_play

import com.google.gson.annotations.SerializedName

data class ElevenIOTTSReq(
    @SerializedName("text")
    val text: String,
    @SerializedName("model_id")
    val modelId: String? = null,
    @SerializedName("voice_settings")
    val voiceSettings: VoiceSettings? = null,
)

package com.almefen.ai.view.voice_input

import androidx.media3.exoplayer.source.MediaSource
import com.almefen.ai.model.VoiceData
import com.almefen.ai.repository.VoiceRepository
import com.almefen.ai.utilities.createMediaSourceFromByteArray
import org.json.JSONException
import org.json.JSONObject

// Requests speech for the text, downloads the audio and builds a playable source; on failure stores the server's message.
internal suspend fun elevenLabAudioSource(
    viewModel: VoiceInputViewModel,
    voice: VoiceData,
    text: String
) : MediaSource? {
    val response = VoiceRepository.getTextToSpeech(voice = voice, text = text)
    
    return if (response.isSuccessful) {
        // A success clears any error message left by an earlier request.
        viewModel.networkErrorMsg = null
        val data = response.body()
        val url = data?.url
        // byteArray is overwritten on every success, and set to null when the body or url is
        // missing, so earlier audio is never reused.
        viewModel.byteArray = if (data != null && url != null) viewModel.fetchVoiceByteArray(url) else null
        viewModel.byteArray?.let { createMediaSourceFromByteArray(it) }
    } else {
        // The error body can be read only once. A body that is no JSON, or has no message, leaves
        // no message, so the caller shows its own.
        val errorJson = response.errorBody()?.string()
        errorJson?.let { viewModel.networkErrorMsg = errorBodyMessage(it) }
        null
    }
}

/** The "message" of a text-to-speech error body; null when the body is no JSON or has none. */
internal fun errorBodyMessage(errorJson: String): String? = try {
    JSONObject(errorJson).getString("message")
} catch (e: JSONException) {
    null
}

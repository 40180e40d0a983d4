package com.almefen.ai.view.voice_input

import androidx.lifecycle.viewModelScope

import com.almefen.ai.model.VoiceData
import com.almefen.ai.network.Resource

import kotlinx.coroutines.launch

/**
 * Serves as the entry point into [VoiceInputResponseHandler] that is executed
 * when [ChatCompletionCall] has returned a response.
 *
 * @param viewModel The [VoiceInputViewModel] that owns all relevant state flows
 * @param response The [Resource] to inspect
 * @param voiceData The [VoiceData] used to generate the voice
 */
internal class VoiceInputResponseLauncher(
    private val viewModel: VoiceInputViewModel,
    private val response: Resource<MessageRes>,
    private val voiceData: VoiceData
) : () -> Unit {

    override operator fun invoke() {
        // Returns at once. The handler runs in viewModelScope, so its delays never block the
        // caller, and clearing the view model cancels it.
        viewModel.viewModelScope.launch {
            VoiceInputResponseHandler(response, viewModel, voiceData).invoke(this)
        }
    }
}

package com.almefen.ai.view.voice_input

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

/**
 * Serves as the entry point into [VoiceInputErrorDialogHandler] that is executed
 * when [ChatCompletionCall] fails to fetch a response.
 *
 * @param viewModel The [VoiceInputViewModel] that owns all relevant state flows
 */
internal class VoiceInputErrorDialogLauncher(
    private val viewModel: VoiceInputViewModel
) : () -> Unit {

    override operator fun invoke() {
        // Returns immediately. The handler runs in viewModelScope and is cancelled if the view
        // model is cleared first.
        viewModel.viewModelScope.launch {
            VoiceInputErrorDialogHandler(viewModel).invoke(this)
        }
    }
}

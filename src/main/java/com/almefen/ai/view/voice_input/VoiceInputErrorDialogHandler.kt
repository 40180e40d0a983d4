package com.almefen.ai.view.voice_input

import com.almefen.ai.Controller
import com.almefen.ai.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Handles a failed [ChatCompletionCall].
 *
 * Resets the bottom sheet state and then emits an error dialog event with the
 * network error message, or a generic message if there is none.
 */
internal class VoiceInputErrorDialogHandler(
    private val viewModel: VoiceInputViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // The sheet returns to its initial state before the dialog event, which follows 100 ms
        // later.
        viewModel.setBsState(VoiceInputViewModel.BSState.InitialState())
        delay(100)
        // A null networkErrorMsg falls back to the generic message.
        viewModel._eventFlow.emit(UiEvent.ShowErrorDialog(viewModel.networkErrorMsg ?: Controller.instance.getString(R.string.msg_something_went_wrong)))
    }
}

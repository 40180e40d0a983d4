/*
 * Routes a chat completion result: a present message is stored as voice input and then passed to
 * voice generation, while a missing one resets the bottom sheet and emits an error dialog event.
 */
package com.almefen.ai.view.voice_input

import com.almefen.ai.Controller
import com.almefen.ai.R
import com.almefen.ai.model.VoiceData
import com.almefen.ai.network.Resource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
  * Inspects the [Resource] returned from [ChatCompletionCall] and routes to
  * [VoiceInputViewModel.generateVoice] on success, surfacing an error event otherwise.
  */
internal class VoiceInputResponseHandler(
      private val response: Resource<MessageRes>,
      private val viewModel: VoiceInputViewModel,
      private val voiceData: VoiceData
) : suspend (CoroutineScope) -> Unit {
      override suspend operator fun invoke(coroutineScope: CoroutineScope) {
          // Both null data and a null message take the error branch.
          val message = response.data?.message

          if (message != null) {
              viewModel.setVoiceInput(message)
              delay(100)
              // Passes the view model's current voiceInput value, not the local message.
              viewModel.generateVoice(voiceData, viewModel.voiceInput.value)
              return
          } else {
              viewModel.setBsState(VoiceInputViewModel.BSState.InitialState())
              delay(100)
              // Falls back to the generic string when networkErrorMsg is null.
              viewModel._eventFlow.emit(UiEvent.ShowErrorDialog(viewModel.networkErrorMsg ?: Controller.instance.getString(R.string.msg_something_went_wrong)))
          }
      }
  }

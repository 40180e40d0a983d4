/*
 * Builds a reply request from a voice transcript and passes the chat result on to the view model.
 * The transcript is inserted into a string resource prompt and sent as a single MessageReq through
 * ChatCompletionCall. The Resource status then picks the success launcher, the error dialog
 * launcher or a no-op while loading.
 */
package com.almefen.ai.view.voice_input

import com.almefen.ai.Controller
import com.almefen.ai.R
import com.almefen.ai.model.VoiceData
import com.almefen.ai.network.ParserHelper
import com.almefen.ai.network.Resource
import com.almefen.ai.utilities.typeCall

// Wraps the transcript in the length-limiting prompt and asks the chat service for a reply.
internal suspend fun VoiceInputViewModel.chatAIResponse(transcript: String, voiceData: VoiceData) {
    val inputPrompt = Controller.instance.getString(R.string.make_a_response_not_exceeding_400_characters_including_spaces, transcript)
    requestChatAIResponse(
        viewModel = this,
        input = inputPrompt,
        voiceData = voiceData
    )
}

private suspend fun requestChatAIResponse(
    viewModel: VoiceInputViewModel,
    input: String,
    voiceData: VoiceData
) {
    // voiceData reaches only the success launcher; the error launcher needs just the view model.
    ParserHelper.responseParser(
        ChatCompletionCall(
            MessageReq(
                prompt = input
            )
        )
    ) { result: Resource<MessageRes> ->
        typeCall(
            responseType = result.status,
            onSuccessCallback = VoiceInputResponseLauncher(
                viewModel = viewModel,
                response = result,
                voiceData = voiceData
            ),
            onErrorCallback = VoiceInputErrorDialogLauncher(viewModel),
            onLoadingCallback = VoiceInputNoOpAction
        )
    }
}

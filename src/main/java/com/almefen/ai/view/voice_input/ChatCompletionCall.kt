package com.almefen.ai.view.voice_input

import com.almefen.ai.repository.HomeRepository

import retrofit2.Response

/**
 * Requests a chat completion with the given [MessageReq] object.
 *
 * @param msgReq The [MessageReq] to send.
 */
internal class ChatCompletionCall(
    private val msgReq: MessageReq
) : suspend () -> Response<MessageRes> {

    /**
     * Nothing is sent at construction. Each invocation sends msgReq again.
     */
    override suspend operator fun invoke(): Response<MessageRes> =
        HomeRepository.completions(msgReq)
}

/*
 * Declares the chat completion endpoint, reached through ChatRetroClient.chatApiService.
 */
package com.almefen.ai.network

import com.almefen.ai.view.voice_input.MessageReq
import com.almefen.ai.view.voice_input.MessageRes
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface ChatApiService {
    /**
     * Both flags go out as query parameters; isOnlyPrompt is 0 when the caller omits it.
     */
    @POST("api/v2/completions")
    suspend fun completions(
        @Query("is_subscribed") isSubscribed: Int,
        @Body msgReq: MessageReq,
        @Query("is_only_prompt") isOnlyPrompt: Int = 0
    ): Response<MessageRes>
}

/*
 * Forwards voice category, voice list and chat completion requests straight to remote services:
 * the first two pass the caller's parameter map to RetroClient's apiService, and completions goes
 * through ChatRetroClient. Each is a suspend call that returns the raw Retrofit Response, so the
 * caller handles the status and error bodies.
 */
package com.almefen.ai.repository

import com.almefen.ai.model.ObjectBaseModel
import com.almefen.ai.model.VoiceCategoryData
import com.almefen.ai.model.VoiceData
import com.almefen.ai.network.ChatRetroClient
import com.almefen.ai.network.RetroClient
import com.almefen.ai.utilities.AppHelper
import com.almefen.ai.utilities.toBoolToInt
import com.almefen.ai.view.voice_input.MessageReq
import com.almefen.ai.view.voice_input.MessageRes
import retrofit2.Response

object HomeRepository {

    suspend fun voiceCategory(params: HashMap<String, Any>): Response<ObjectBaseModel<ArrayList<VoiceCategoryData>>> =
        RetroClient.apiService.voiceCategory(params)

    suspend fun voiceList(params: HashMap<String, Any>): Response<ObjectBaseModel<ArrayList<VoiceData>>> =
        RetroClient.apiService.voiceList(params)

    /**
     * The first argument is the subscription state from AppHelper, converted with toBoolToInt and
     * read fresh on each call. The trailing 0 is passed unchanged.
     */
    suspend fun completions(
        msgReq: MessageReq
    ): Response<MessageRes> = ChatRetroClient.chatApiService.completions(AppHelper.isSubscription().toBoolToInt(),msgReq, 0)

}

/*
 * Declares the Retrofit endpoints served through ElevenLabRetroClient's voiceService: voice and
 * category lists filtered by any query parameters the caller passes, and a text-to-speech request.
 */
package com.almefen.ai.network

import com.almefen.ai.model.ObjectBaseModel
import com.almefen.ai.model.TextToSpeechData
import com.almefen.ai.model.VoiceCategoryData
import com.almefen.ai.model.VoiceData
import com.almefen.ai.view.voice_play.ElevenIOTTSReq
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ApiService {

    @GET("api/v1/voices")
    suspend fun voiceList(@QueryMap params: HashMap<String, Any>): Response<ObjectBaseModel<ArrayList<VoiceData>>>

    @GET("api/v1/categories")
    suspend fun voiceCategory(@QueryMap params: HashMap<String, Any>): Response<ObjectBaseModel<ArrayList<VoiceCategoryData>>>

    /**
     * The voice_id path segment is filled from voiceId, and the Accept header asks for MPEG audio
     * rather than JSON.
     */
    @Headers("accept: audio/mpeg")
    @POST("elevenlabs/v1/text-to-speech/{voice_id}")
    suspend fun getTextToSpeech(@Path("voice_id") voiceId: String, @Body req: ElevenIOTTSReq): Response<TextToSpeechData?>

}

/*
 * Builds one shared Retrofit client for the chat base URL and exposes the ChatApiService made from
 * it. Each request passes through three interceptors in the order added: logging, then a step that
 * attaches a Bearer token when one exists, then a status check. A 401 or 402 reply triggers a
 * local broadcast, but the response is still handed back unchanged, so ParserHelper still receives
 * it.
 */
package com.almefen.ai.network

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.almefen.ai.Controller
import com.almefen.ai.network.NetworkURL.CHAT_BASE_URL
import com.almefen.ai.network.NetworkURL.HEADER_AUTHORIZATION
import com.almefen.ai.network.NetworkURL.RES_BLOCKED
import com.almefen.ai.network.NetworkURL.RES_UNAUTHORIZED
import com.almefen.ai.utilities.ElevenLabCryptoTokenHelper
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ChatRetroClient {

    /**
     * Get Retrofit Instance
     */
    private var retrofit: Retrofit? = null
    
    /**
     * Accepts both plain HTTP and modern TLS, with 60-second connect, write and read timeouts.
     */
    private val builder = OkHttpClient.Builder().connectionSpecs(
        listOf(
            ConnectionSpec.CLEARTEXT, ConnectionSpec.MODERN_TLS
        )
    ).connectTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)

    /**
     * Added last, so it sits innermost and sees the server status first on the way back; it only
     * signals and always returns the response as received.
     */
    private val forbiddenInterceptor = Interceptor { chain ->
        val response: Response = chain.proceed(chain.request())
        when (response.code) {
            RES_UNAUTHORIZED -> manageForbiddenRequest()
            RES_BLOCKED -> manageBlockRequest()
        }
        response
    }

    /**
     * The token is fetched on every request, so a new token applies from the next call; a null or
     * empty token sends the request without Authorization.
     */
    private val headerInterceptor = Interceptor { chain ->
        val builder = chain.request().newBuilder()

        //creating crypto auth token
        val authToken = ElevenLabCryptoTokenHelper.getAuthToken()
        if(!authToken.isNullOrEmpty()){
            builder.addHeader(HEADER_AUTHORIZATION, "Bearer $authToken")
        }

        chain.proceed(builder.build())
    }

    /**
     * Get retro client object
     */
    private val client: OkHttpClient = builder
        .addInterceptor(getInterceptor())
        .addInterceptor(headerInterceptor)
        .addInterceptor(forbiddenInterceptor)
        .build()

    /**
     * Get Basic Interceptor
     */
    private fun getInterceptor(): Interceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // This assignment replaces the BODY level set just above, so the interceptor logs nothing.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        return httpLoggingInterceptor
    }

    /**
     * Get Retrofit Instance
     */
    private fun getRetrofitInstance(): Retrofit {
        // First reached from chatApiService's initializer while the object is still being set up;
        // retrofit and client are declared earlier, so both are ready by then, and the built
        // instance is kept for later calls.
        if (retrofit == null) {
            retrofit = Retrofit.Builder()
                .baseUrl(CHAT_BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        return retrofit!!
    }

    /**
     * Get api service object
     */
    val chatApiService: ChatApiService = getRetrofitInstance().create(ChatApiService::class.java)

    private fun manageForbiddenRequest() {
        val intent = Intent("action_for_bidden_response")
        LocalBroadcastManager.getInstance(Controller.instance).sendBroadcast(intent)
    }

    private fun manageBlockRequest() {
        val intent = Intent("action_for_blocked")
        LocalBroadcastManager.getInstance(Controller.instance).sendBroadcast(intent)
    }

}

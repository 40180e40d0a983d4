/*
 * Builds the single ApiService the app calls, over an OkHttp client whose two interceptors run in
 * order: logging first, then a status watcher. When a response carries the unauthorized or blocked
 * code, the watcher sends a local broadcast through the application context, and the caller still
 * gets the response unchanged. Every value here is built while the object initializes, on the
 * first access to apiService.
 */
package com.almefen.ai.network

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.almefen.ai.Controller
import com.almefen.ai.network.NetworkURL.BASE_URL
import com.almefen.ai.network.NetworkURL.RES_BLOCKED
import com.almefen.ai.network.NetworkURL.RES_UNAUTHORIZED
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetroClient {

    /**
     * Get Retrofit Instance
     */
    private var retrofit: Retrofit? = null

    /**
     * Cleartext and modern TLS are both permitted; connect, write and read timeouts are 60 seconds
     * each.
     */
    private val builder = OkHttpClient.Builder().connectionSpecs(
        listOf(
            ConnectionSpec.CLEARTEXT, ConnectionSpec.MODERN_TLS
        )
    ).connectTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)

    /**
     * Broadcasts on 401 and 402 and passes the response through unchanged.
     */
    private val forbiddenInterceptor = Interceptor { chain ->
        val response: Response = chain.proceed(chain.request())
        // The broadcast goes out on the thread running the call, before the caller sees the
        // response. Any other code passes through with no side effect.
        when (response.code) {
            RES_UNAUTHORIZED -> manageForbiddenRequest()
            RES_BLOCKED -> manageBlockRequest()
        }
        response
    }

    /**
     * Get retro client object
     */
    private val client: OkHttpClient = builder
        .addInterceptor(getInterceptor())
        .addInterceptor(forbiddenInterceptor)
        .build()

    /**
     * Get Basic Interceptor
     */
    private fun getInterceptor(): Interceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // Level NONE keeps this interceptor in the chain but logs nothing. Raising the level here
        // turns request logging on.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        return httpLoggingInterceptor
    }

    /**
     * Get Retrofit Instance
     */
    private fun getRetrofitInstance(): Retrofit {
        // Built once; the object's initializer triggers the first build.
        if (retrofit == null) {
            // Initialization order matters: client is declared above apiService, so it is already
            // set when apiService's initializer reaches this line. Moving apiService above client
            // would hand Retrofit a null client.
            retrofit = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        // This cannot be null, because it was assigned just above or on an earlier call.
        return retrofit!!
    }

    /**
     * Get api service object
     */
    val apiService: ApiService = getRetrofitInstance().create(ApiService::class.java)

    private fun manageForbiddenRequest() {
        // This action string must match the one BaseActivity registers for. The broadcast is
        // local, so only receivers in this process get it.
        val intent = Intent("action_for_bidden_response")
        LocalBroadcastManager.getInstance(Controller.instance).sendBroadcast(intent)
    }

    private fun manageBlockRequest() {
        val intent = Intent("action_for_blocked")
        LocalBroadcastManager.getInstance(Controller.instance).sendBroadcast(intent)
    }

}

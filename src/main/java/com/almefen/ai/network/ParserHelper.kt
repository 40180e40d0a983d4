/*
 * Turns Retrofit responses into Resource values, delivered either to a LiveData scope or to a
 * callback, and pulls a BaseModel error message out of failed replies. Statuses 401 and 402 yield
 * no Resource at all, since the client interceptors already broadcast for them.
 */
package com.almefen.ai.network

import androidx.lifecycle.LiveDataScope
import com.google.gson.Gson
import com.almefen.ai.model.BaseModel
import okhttp3.ResponseBody
import retrofit2.Response

object ParserHelper {

    /**
     * A null body makes the !! throw, as does a stream Gson parses to null; either way the catch
     * returns a fallback BaseModel with code 0.
     */
    fun baseError(error : ResponseBody?): BaseModel {
        return try {
            val gson = Gson()
            gson.fromJson(error!!.charStream(), BaseModel::class.java)!!
        } catch (e: Exception) {
            BaseModel(0, ResponseHandler.handleErrorResponse(e))
        }
    }

    fun <T> baseError(response: Response<T>): BaseModel {
        return try {
            val gson = Gson()
            var result: String? = "${response.body()}"
            // Only 200 and 201 keep the body's string form; any other code, say 422, falls back to
            // the raw error body text.
            if (response.code() != NetworkURL.RESPONSE_OK && response.code() != NetworkURL.RESPONSE_CREATED)
                result = null
            if (result == null) {
                result = response.errorBody()?.string()
            }
            gson.fromJson(result, BaseModel::class.java)
        } catch (e: Exception) {
            BaseModel(0, ResponseHandler.handleErrorResponse(e))
        }
    }

    suspend fun <T> responseParser(response: Response<T>, liveDataScope: LiveDataScope<Resource<T>>) {

        // There is no try here, so an exception reaches the caller, and no loading state is
        // emitted.
        if (response.isSuccessful) {
            response.body()?.let {
                liveDataScope.emit(Resource.success(data = it))
            } ?: run {
                liveDataScope.emit(
                    Resource.error(
                        null,
                        baseError(response).message
                    )
                )
            }
        } else if(response.code() != NetworkURL.RES_UNAUTHORIZED && response.code() != NetworkURL.RES_BLOCKED) {
            liveDataScope.emit(
                Resource.error(
                    null,
                    baseError(response).message
                )
            )
        }
    }

    suspend fun <T> responseParser(
        call: suspend () -> Response<T>,
        callback: (Resource<T>) -> Unit
    ) {
        try {
            // Loading is reported before the call starts, so the caller sees loading followed by
            // success or error, except on 401 and 402, where loading is the last update.
            callback(Resource.loading(null))
            val response = call.invoke()

            if (response.isSuccessful) {
                response.body()?.let {
                    callback(Resource.success(data = it))
                } ?: run {
                    callback(
                        Resource.error(
                            null,
                            baseError(response).message
                        )
                    )
                }
            } else if(response.code() != NetworkURL.RES_UNAUTHORIZED && response.code() != NetworkURL.RES_BLOCKED) {
                callback(
                    Resource.error(
                        null,
                        baseError(response).message
                    )
                )
            }

        } catch (e: Exception) {
            // Catches failures from the call, from parsing and from the callback itself, and
            // reports them as an error Resource.
            callback(Resource.error(null, ResponseHandler.handleErrorResponse(e)))
        }
    }
}

/*
 * Turns a Throwable from a network call into a message for the user. It tests the failure kinds in
 * turn: no connection, timeout, HTTP status, unreadable JSON, other I/O, and then anything else.
 */
package com.almefen.ai.network

import com.google.gson.JsonParseException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

object ResponseHandler {

    /**
     * A readable message for a failed call, by the kind of failure.
     */
    fun handleErrorResponse(error: Throwable): String {
        // Order matters here: UnknownHostException, ConnectException and SocketTimeoutException
        // are subclasses of IOException, so they must be matched before the IOException branch or
        // they would get its generic message.
        return when (error) {
            is UnknownHostException, is ConnectException ->
                "No internet connection. Please check your connection and try again."
            is SocketTimeoutException -> "The server took too long to respond. Please try again."
            is HttpException -> when (error.code()) {
                // A code that matches none of these branches, such as 429, reaches else and is
                // shown in the text.
                NetworkURL.RES_UNAUTHORIZED -> "Your request was not authorized."
                NetworkURL.RES_BLOCKED -> "Your access has been blocked."
                NetworkURL.RES_FORBIDDEN -> "You are not allowed to do this."
                NetworkURL.RES_NOT_FOUND -> "The requested item was not found."
                in 500..599 -> "The server ran into a problem. Please try again later."
                else -> "The request failed (${error.code()}). Please try again."
            }
            is JsonParseException -> "The server sent a response that could not be read."
            is IOException -> "A network error occurred. Please try again."
            else -> error.message ?: "Something went wrong. Please try again."
        }
    }
}

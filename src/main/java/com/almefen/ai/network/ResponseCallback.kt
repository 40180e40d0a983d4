/*
 * Receives either a typed result or an error carrying message, code and optional cause.
 */
package com.almefen.ai.network

interface ResponseCallback<T> {
    fun onSuccess(response: T)
    fun onError(message: String, code: Int, t: Throwable? = null)
}

/*
 * Holds the base URLs, header names and HTTP status codes shared by the Retrofit clients and
 * ParserHelper.
 */
package com.almefen.ai.network

object NetworkURL {

    /**
     * These are var, but each client reads its base URL once when its Retrofit instance is built,
     * so a later change does not reach a client that already exists.
     */
    var ELEVNLAB_BASE_URL = "https://elevenlabs.service.example/"
    var BASE_URL = "https://voiceai.service.example/"
    var CHAT_BASE_URL = "https://ai.service.example/"

    //Headers
    const val CONTENT_TYPE = "Content-Type"
    const val CONTENT_TYPE_VALUE = "application/json"
    const val CONTENT_TYPE_VALUE_FORM_URLENCODED = "application/x-www-form-urlencoded"
    const val HEADER_AUTHORIZATION = "Authorization"

    //Codes
    const val RESPONSE_OK = 200
    const val RESPONSE_CREATED = 201
    const val RESPONSE_BAD_REQUEST = 400
    const val RESPONSE_SERVER_ERROR = 500

    const val DEVICE_TYPE_ANDROID = "android"
    const val LANGUAGE_CODE = "language_code"
    const val RES_UNAUTHORIZED = 401
    const val RES_FORBIDDEN = 403
    const val RES_NOT_FOUND = 404
    const val RES_BLOCKED = 402
    const val MESSAGE_CODE_INACTIVE_USER = "INACTIVE_USER"
}

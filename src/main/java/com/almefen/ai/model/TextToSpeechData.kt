/*
 * Holds the url JSON field, which may be null.
 */
package com.almefen.ai.model

import com.google.gson.annotations.SerializedName

data class TextToSpeechData(
    @SerializedName("url")
    val url: String?
)

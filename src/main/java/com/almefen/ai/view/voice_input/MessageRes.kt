package com.almefen.ai.view.voice_input

import com.google.gson.annotations.SerializedName

data class MessageRes(
    @SerializedName("message")
    var message: String? = null
)

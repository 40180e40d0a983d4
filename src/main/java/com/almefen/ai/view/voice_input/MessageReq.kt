package com.almefen.ai.view.voice_input

import com.google.gson.annotations.SerializedName

data class MessageReq(
    @SerializedName("chatbot_id")
    var chatbotId: Int? = null,
    @SerializedName("prompt")
    var prompt: String,
    @SerializedName("actor")
    var actor : String? = null,
    @SerializedName("prefix")
    var prefix : String? = null,
    @SerializedName("suffix")
    var suffix : String? = null,
    @SerializedName("actor_id")
    var actorId: String? = null
)

/*
 * User record mapped from snake_case JSON keys, with every field defaulting to an empty string.
 */
package com.almefen.ai.model

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor.
 */
data class User(
    @SerializedName("customer_id")
    val customerId: String = "",
    @SerializedName("first_name")
    val firstName: String = "",
    @SerializedName("last_name")
    val lastName: String = "",
    @SerializedName("email")
    val email: String = ""
)

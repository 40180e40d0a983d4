/*
 * Holds a purchase record parsed by Gson, with each field mapped by @SerializedName to the JSON
 * key of the same name. Every parameter has a default, so keys missing from the JSON keep values
 * such as "" or 0.
 */
package com.almefen.ai.subscription

import com.google.gson.annotations.SerializedName

data class SubscritionResponse(
    @SerializedName("orderId")
    val orderId: String = "",
    @SerializedName("packageName")
    val packageName: String = "",
    @SerializedName("productId")
    val productId: String = "",
    @SerializedName("purchaseTime")
    val purchaseTime: Long = 0L,
    @SerializedName("purchaseState")
    val purchaseState: Int = 0,
    @SerializedName("purchaseToken")
    val purchaseToken: String = "",
    @SerializedName("quantity")
    val quantity: Int = 0,
    @SerializedName("autoRenewing")
    val autoRenewing: Boolean = false,
    @SerializedName("acknowledged")
    val acknowledged: Boolean = false
)

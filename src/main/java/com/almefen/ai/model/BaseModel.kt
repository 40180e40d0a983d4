/*
 * Base response fields: a numeric success flag, a message and a status string, each with a
 * default.
 */
package com.almefen.ai.model

import com.google.gson.annotations.SerializedName

open class BaseModel(
    var success: Int = 0,
    var message: String = "Something went wrong"
) {

    @SerializedName("status")
    var status = "ok"

    /**
     * Only exactly 1 counts as success, so the default 0 reads as failure.
     */
    open fun isSuccess(): Boolean = success == 1
    open fun isStatusSuccess(): Boolean = status == "ok"

}

/*
 * Paged list response that adds page counters and a replaceable data list to the BaseModel fields.
 */
package com.almefen.ai.model

import com.google.gson.annotations.SerializedName

class ListBaseModel<T>(
    data: List<T>
) : BaseModel() {


    /**
     * These counters are declared val with 0 initializers, so Kotlin code cannot change them.
     */
    @SerializedName("current_page")
    val currentPage = 0

    @SerializedName("total_page")
    val totalPage = 0

    @SerializedName("total_records")
    val totalRecords = 0

    var data = data

}

/*
 * Holds one selectable filter option parsed by Gson; title reads JSON "facilities" or "name", and
 * isSelected tracks selection.
 */
package com.almefen.ai.common

import com.google.gson.annotations.SerializedName

class FilterType(
    @SerializedName("id")
    var id: String,
    @SerializedName(value = "facilities", alternate = ["name"])
    var title: String,
    var iconDrawable: Int = 0,

    ) {
    val type: Int = 0
    var isSelected: Boolean = false
}

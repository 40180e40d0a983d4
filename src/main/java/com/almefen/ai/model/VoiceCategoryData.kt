/*
 * Voice category with no SerializedName annotations, so JSON keys must match property names
 * exactly, such as createdAt and image_url.
 */
package com.almefen.ai.model

data class VoiceCategoryData(
    val createdAt: String,
    val id: Int,
    val image_url: Any,
    val name: String,
    val order: Int,
    val updatedAt: String
)

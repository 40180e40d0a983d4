/*
 * Holds one voice entry as parsed by Gson, plus local fields for a database id, selection, an
 * audio file path and voice input, and passes it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order and encoding, or every
 * later field is read wrongly. CREATOR rebuilds instances through that constructor.
 */
package com.almefen.ai.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VoiceData(
    var dbId: Long = 0,
    val createdAt: String,
    val description: String?,
    val id: Int,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("is_active")
    val isActive: Boolean,
    val name: String,
    val order: Int,
    @SerializedName("sample_audio_url")
    val sampleAudioUrl: String?,
    @SerializedName("similarity_boost")
    val similarityBoost: Double?,
    val stability: Double?,
    val updatedAt: String,
    @SerializedName("voice_id")
    val voiceId: String,
    var isSelected: Boolean = false,
    var audioFilePath: String? = null,
    var voiceInput: String? = null
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; createdAt, name, updatedAt and
     * voiceId use !!, so a null read for any of them throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        dbId = parcel.readLong(),
        createdAt = parcel.readString()!!,
        description = parcel.readString(),
        id = parcel.readInt(),
        imageUrl = parcel.readString(),
        isActive = parcel.readInt() != 0,
        name = parcel.readString()!!,
        order = parcel.readInt(),
        sampleAudioUrl = parcel.readString(),
        similarityBoost = if (parcel.readInt() == 0) null else parcel.readDouble(),
        stability = if (parcel.readInt() == 0) null else parcel.readDouble(),
        updatedAt = parcel.readString()!!,
        voiceId = parcel.readString()!!,
        isSelected = parcel.readInt() != 0,
        audioFilePath = parcel.readString(),
        voiceInput = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(dbId)
        parcel.writeString(createdAt)
        parcel.writeString(description)
        parcel.writeInt(id)
        parcel.writeString(imageUrl)
        // Booleans travel as ints: true writes 1, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(name)
        parcel.writeInt(order)
        parcel.writeString(sampleAudioUrl)
        // A presence flag precedes each nullable double: null writes only 0, while 0.7 writes 1
        // then 0.7, so the reader checks the flag before reading a double.
        if (similarityBoost == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(similarityBoost)
        }
        if (stability == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(stability)
        }
        parcel.writeString(updatedAt)
        parcel.writeString(voiceId)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(audioFilePath)
        parcel.writeString(voiceInput)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR so the Parcelable framework can find it to unparcel
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<VoiceData> {
        override fun createFromParcel(parcel: Parcel): VoiceData {
            return VoiceData(parcel)
        }

        override fun newArray(size: Int): Array<VoiceData?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Handles text-to-speech requests and keeps a local history of voices. getTextToSpeech builds a
 * request from a VoiceData and sends it through ElevenLabRetroClient. The other functions store
 * and read VoiceData records in the ObjectBox box from AppDatabase, and every read orders them by
 * dbId descending.
 */
package com.almefen.ai.repository

import com.almefen.ai.db.AppDatabase
import com.almefen.ai.model.TextToSpeechData
import com.almefen.ai.model.VoiceData
import com.almefen.ai.model.VoiceData_
import com.almefen.ai.network.ElevenLabRetroClient
import com.almefen.ai.view.voice_play.ElevenIOTTSReq
import com.almefen.ai.view.voice_play.VoiceSettings
import io.objectbox.android.ObjectBoxLiveData
import retrofit2.Response

object VoiceRepository {
    suspend fun getTextToSpeech(
        voice: VoiceData,
        text: String,
    ): Response<TextToSpeechData?> {
        // Settings are sent only when stability and similarityBoost are both set. If either one is
        // null, voiceSettings stays null and the request goes out without settings.
        var voiceSettings: VoiceSettings? = null
        if (voice.stability != null && voice.similarityBoost != null) {
            voiceSettings = VoiceSettings(
                stability = voice.stability!!,
                similarityBoost = voice.similarityBoost!!
            )
        }
        val input = ElevenIOTTSReq(
            text = text,
            voiceSettings = voiceSettings,
        )
        return ElevenLabRetroClient.voiceService.getTextToSpeech(voice.voiceId, input)
    }

    fun saveVoiceHistory(voiceData: VoiceData) {
        AppDatabase.getVoiceDataBox().put(voiceData)
    }

    fun getVoiceHistory(): ObjectBoxLiveData<VoiceData> {
        // The returned LiveData runs this query again and emits the new list when the box changes
        // while it is observed.
        val voiceDataQuery = AppDatabase.getVoiceDataBox().query().orderDesc(VoiceData_.dbId).build()
        return ObjectBoxLiveData<VoiceData>(voiceDataQuery)
    }

    fun getVoiceHistoryLastData(): VoiceData? {
        val voiceDataQuery = AppDatabase.getVoiceDataBox().query().orderDesc(VoiceData_.dbId).build()
        // Returns the record with the highest dbId, or null when the box is empty.
        return voiceDataQuery.findFirst()
    }

}

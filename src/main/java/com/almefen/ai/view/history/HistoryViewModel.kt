/*
 * Exposes the stored voice history from VoiceRepository as ObjectBox live data that observers can
 * watch.
 */
package com.almefen.ai.view.history

import com.almefen.ai.model.VoiceData
import com.almefen.ai.repository.VoiceRepository
import com.almefen.ai.view.base.BaseViewModel
import io.objectbox.android.ObjectBoxLiveData

class HistoryViewModel : BaseViewModel() {
    var voiceList: ObjectBoxLiveData<VoiceData> = VoiceRepository.getVoiceHistory()
}

/*
 * Loads the first page of voice categories as soon as the view model is created and exposes them
 * as LiveData. A counter StateFlow drives a progress indicator: one branch of the response handler
 * raises it and the other two lower it. Alert messages go out once each through a SharedFlow of
 * UiEvent. The request runs through ParserHelper and HomeRepository, and typeCall picks which
 * branch runs from the response status.
 */
package com.almefen.ai.view.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almefen.ai.model.VoiceCategoryData
import com.almefen.ai.model.VoiceData
import com.almefen.ai.network.ParserHelper
import com.almefen.ai.repository.HomeRepository
import com.almefen.ai.utilities.typeCall
import com.almefen.ai.view.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HomeViewModel : BaseViewModel() {
    var selectedVoice: VoiceData? = null
    /**
     * Starts with an empty list, so observers get a non-null value before the fetch finishes.
     */
    private val _voiceCategoryLiveData = MutableLiveData<ArrayList<VoiceCategoryData>>(ArrayList())
    var voiceCategoryLiveData: LiveData<ArrayList<VoiceCategoryData>> = _voiceCategoryLiveData
    val voiceCategory = ArrayList<VoiceCategoryData>()

    private val _progressBarVisible = MutableStateFlow(0)
    var progressBarVisible: StateFlow<Int> = _progressBarVisible.asStateFlow()

    /**
     * With no replay, an alert emitted while nothing is collecting is dropped rather than stored.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>()
    val eventFlow: SharedFlow<UiEvent> = _eventFlow.asSharedFlow()

    init {
        // Runs once for each view model instance, so recreating the view does not trigger another
        // fetch.
        fetchVoiceCategory()
    }

    // Counts running requests; the count never drops below zero.
    private fun setProgressBarVisible(visible: Boolean) {
        if (visible) {
            _progressBarVisible.update {
                it + 1
            }
        } else {
            _progressBarVisible.update {
                val next = it - 1
                // Clamps at zero: from 0, next would be -1 and the value stays 0.
                if (next < 0) 0 else next
            }
        }
    }

    private fun fetchVoiceCategory() {

        // Page and page size are sent as strings, asking for page 1 with 20 items.
        val body = HashMap<String, Any>().also {
            it["page"] = "1"
            it["per_page"] = "20"
        }

        viewModelScope.launch {
            ParserHelper.responseParser({ HomeRepository.voiceCategory(body) }) { response ->
                typeCall(response.status, {

                    setProgressBarVisible(false)
                    // A missing data or items value posts an empty list, so observers never
                    // receive null.
                    _voiceCategoryLiveData.postValue(response.data?.items ?: ArrayList())

                    if (response.data == null)
                        // emit suspends, so it runs in its own coroutine on viewModelScope.
                        viewModelScope.launch {
                            _eventFlow.emit(UiEvent.ShowAlertMessage(response.message))
                        }

                }, {
                    setProgressBarVisible(false)
                    viewModelScope.launch {
                        _eventFlow.emit(UiEvent.ShowAlertMessage(response.message))
                    }

                }, {
                    setProgressBarVisible(true)
                })
            }

        }

    }
}

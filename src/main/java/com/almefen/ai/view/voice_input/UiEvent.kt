package com.almefen.ai.view.voice_input

sealed class UiEvent {
    data class DailyLimitReach(val isBackStack : Boolean): UiEvent()
    data class ShowErrorDialog(val message: String): UiEvent()
    object BackStack: UiEvent()
}

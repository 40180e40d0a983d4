/*
 * One-off screen events: saved dialog, back navigation, or an error dialog with its message.
 */
package com.almefen.ai.view.voice_play

sealed class UiEvent {
    object ShowSavedDialog : UiEvent()
    object BackStack : UiEvent()
    data class ShowErrorDialog(val message: String) : UiEvent()
}

/*
 * Defines the one-shot events HomeViewModel emits; its only case carries an alert message.
 */
package com.almefen.ai.view.home

sealed class UiEvent {


    data class ShowAlertMessage(val message:String) : UiEvent()

}

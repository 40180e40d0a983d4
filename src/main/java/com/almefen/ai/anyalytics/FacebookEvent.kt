/*
 * Logs app events to Facebook through AppEventsLogger, reusing the names in EventsConstants so
 * they match the Firebase events. Each method builds a new logger from Controller.instance, so it
 * can only run after Controller.onCreate has set that lateinit field; earlier access throws. No
 * event here carries the content description that the Firebase side adds.
 */
package com.almefen.ai.anyalytics

import androidx.core.os.bundleOf
import com.facebook.appevents.AppEventsLogger
import com.almefen.ai.Controller

object FacebookEvent {

    fun tutorialCompletionEvent() {
        AppEventsLogger.newLogger(Controller.instance.applicationContext)
            .logEvent(
                EventsConstants.COMPLETED_TUTORIAL,
            )
    }

    fun subscribeEvent(price: String, planName: String, content: String) {
        // No Facebook event is logged for subscriptions
    }

    fun skipSpecialOffer() {
        AppEventsLogger.newLogger(Controller.instance.applicationContext)
            .logEvent(EventsConstants.SKIP_SPECIAL_OFFER)
    }

    /**
     * Login type and search text go out as one-entry parameter bundles built with bundleOf.
     */
    fun loginEvent(loginType: String) {
        AppEventsLogger.newLogger(Controller.instance.applicationContext)
            .logEvent(EventsConstants.LOGIN, bundleOf(EventsConstants.LOGIN_TYPE to loginType))
    }

    fun completeRegistrationEvent() {
        AppEventsLogger.newLogger(Controller.instance.applicationContext)
            .logEvent(EventsConstants.COMPLETE_REGISTRATION)
    }

    fun searchEvent(strSearch: String) {
        AppEventsLogger.newLogger(Controller.instance.applicationContext)
            .logEvent(EventsConstants.SEARCH, bundleOf(EventsConstants.SEARCH_TEXT to strSearch))
    }

    fun shareEvent() {
        AppEventsLogger.newLogger(Controller.instance.applicationContext)
            .logEvent(EventsConstants.SHARE_MUSIC_AI)
    }
}

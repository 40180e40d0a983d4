/*
 * Logs app events to Firebase Analytics, each call building a fresh Bundle of string parameters
 * and sending it under a name from EventsConstants. Events with no caller data get a fixed
 * readable CONTENT string, while login, search and purchase events carry the caller's values
 * instead. The FirebaseAnalytics instance is reached through Controller.instance on every call, so
 * these methods need Controller.onCreate to have run first.
 */
package com.almefen.ai.anyalytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.almefen.ai.Controller

object FirebaseEvent {

    fun tutorialCompletionEvent() {

        val bundle = Bundle()
        bundle.putString(EventsConstants.CONTENT, "Completed landing screens")
        // getInstance returns the shared analytics object, so looking it up on each call creates
        // no extra clients.
        val mFirebaseAnalytics =
            FirebaseAnalytics.getInstance(Controller.instance.applicationContext)
        mFirebaseAnalytics.logEvent(EventsConstants.COMPLETED_TUTORIAL, bundle)
    }

    /**
     * All four plan fields go into one purchase_success event; price stays a string, so Firebase
     * receives it as text rather than a number.
     */
    fun subscribeEvent(planId: String, price: String, planName: String, content: String) {
        val bundle = Bundle()
        bundle.putString(EventsConstants.PLAN_ID, planId)
        bundle.putString(EventsConstants.PLAN_NAME, planName)
        bundle.putString(EventsConstants.PLAN_PRICE, price)
        bundle.putString(EventsConstants.PLAN_CONTENT, content)
        val mFirebaseAnalytics =
            FirebaseAnalytics.getInstance(Controller.instance.applicationContext)
        mFirebaseAnalytics.logEvent(EventsConstants.PURCHASE_SUCCESS, bundle)
    }

    fun skipSpecialOffer() {

        val bundle = Bundle()
        bundle.putString(EventsConstants.CONTENT, "Skip Special Offer")
        val mFirebaseAnalytics =
            FirebaseAnalytics.getInstance(Controller.instance.applicationContext)
        mFirebaseAnalytics.logEvent(EventsConstants.SKIP_SPECIAL_OFFER, bundle)

    }

    fun loginEvent(loginType: String) {
        val bundle = Bundle()
        bundle.putString(EventsConstants.LOGIN_TYPE, loginType)
        val mFirebaseAnalytics =
            FirebaseAnalytics.getInstance(Controller.instance.applicationContext)
        mFirebaseAnalytics.logEvent(EventsConstants.LOGIN, bundle)
    }

    fun completeRegistrationEvent() {
        val bundle = Bundle()
        bundle.putString(EventsConstants.CONTENT, "Completed registration")
        val mFirebaseAnalytics =
            FirebaseAnalytics.getInstance(Controller.instance.applicationContext)
        mFirebaseAnalytics.logEvent(EventsConstants.COMPLETE_REGISTRATION, bundle)
    }

    fun searchEvent(strSearch: String) {
        val bundle = Bundle()
        // The search text is sent exactly as passed in, with no trimming or length limit applied
        // here.
        bundle.putString(EventsConstants.SEARCH_TEXT, strSearch)
        val mFirebaseAnalytics =
            FirebaseAnalytics.getInstance(Controller.instance.applicationContext)
        mFirebaseAnalytics.logEvent(EventsConstants.SEARCH, bundle)
    }

    fun shareEvent() {

        val bundle = Bundle()
        bundle.putString(EventsConstants.CONTENT, "Sharing app")
        val mFirebaseAnalytics =
            FirebaseAnalytics.getInstance(Controller.instance.applicationContext)
        mFirebaseAnalytics.logEvent(EventsConstants.SHARE_MUSIC_AI, bundle)

    }

}

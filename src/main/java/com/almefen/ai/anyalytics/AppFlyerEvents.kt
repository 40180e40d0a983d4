package com.almefen.ai.anyalytics

/**
 * Each call forwards the same arguments to FirebaseEvent, then FacebookEvent, so both sinks record
 * the same events.
 */
object AppFlyerEvents {
    //login
    fun loginEvent(loginType: String) {
        FirebaseEvent.loginEvent(loginType)
        FacebookEvent.loginEvent(loginType)
    }

    fun completeRegistrationEvent() {
        FirebaseEvent.completeRegistrationEvent()
        FacebookEvent.completeRegistrationEvent()
    }

    fun tutorialCompletionEvent() {
        FirebaseEvent.tutorialCompletionEvent()
        FacebookEvent.tutorialCompletionEvent()
    }

    fun searchEvent(strSearch: String) {
        FirebaseEvent.searchEvent(strSearch)
        FacebookEvent.searchEvent(strSearch)
    }

    fun skipSpecialOfferEvent() {
        FirebaseEvent.skipSpecialOffer()
        FacebookEvent.skipSpecialOffer()
    }

    fun shareEvent() {
        FirebaseEvent.shareEvent()
        FacebookEvent.shareEvent()
    }

    fun subscribeEvent(planId: String, price: String, planName: String, content: String) {
        // Neither sink is called when price or content is empty; planName is passed through even
        // when empty. Only Firebase takes the plan id.
        if (price.isNotEmpty() && content.isNotEmpty()) {
            FirebaseEvent.subscribeEvent(planId, price, planName, content)
            FacebookEvent.subscribeEvent(price, planName, content)
        }
    }
}

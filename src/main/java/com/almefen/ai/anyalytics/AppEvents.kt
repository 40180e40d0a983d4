/*
 * Forwards each app event to both Firebase and Facebook analytics, so callers log it once and both
 * services receive it.
 */
package com.almefen.ai.anyalytics

object AppEvents {

    fun tutorialCompletionEvent() {
        FirebaseEvent.tutorialCompletionEvent()
        FacebookEvent.tutorialCompletionEvent()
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
        // An empty price or content drops the purchase for both services instead of logging blank
        // fields.
        if (price.isNotEmpty()&& content.isNotEmpty()) {
            FirebaseEvent.subscribeEvent(planId, price, planName, content)
            FacebookEvent.subscribeEvent(price, planName, content)
        }

    }

}

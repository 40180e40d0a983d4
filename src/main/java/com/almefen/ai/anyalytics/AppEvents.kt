package com.almefen.ai.anyalytics

object AppEvents {

    fun tutorialCompletionEvent() {
        FacebookEvent.tutorialCompletionEvent()
    }

    fun skipSpecialOfferEvent() {
        FacebookEvent.skipSpecialOffer()
    }

    fun shareEvent() {
        FacebookEvent.shareEvent()
    }


    fun subscribeEvent(planId: String, price: String, planName: String, content: String) {
        // The event is dropped when price or content is empty; planName may be empty.
        if (price.isNotEmpty()&& content.isNotEmpty()) {
            FacebookEvent.subscribeEvent(price, planName, content)
        }

    }

}

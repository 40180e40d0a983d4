/*
 * Holds the event names and parameter keys shared by the Firebase and Facebook loggers, so both
 * services report matching names.
 */
package com.almefen.ai.anyalytics

object EventsConstants {

    //User Event
    const val COMPLETED_TUTORIAL = "tutorial_completed"
    const val PURCHASE_SUCCESS = "purchase_success"
    const val RESTORE_PURCHASE_SUCCESS = "restore_purchase_success"
    const val SHARE_MUSIC_AI = "share_music_ai"
    const val SKIP_SPECIAL_OFFER = "skip_special_offer"
    const val LOGIN = "login"
    const val COMPLETE_REGISTRATION = "complete_registration"
    const val SEARCH = "search"


    /**
     * Parameter keys placed in event bundles; CONTENT carries the fixed description text that
     * Firebase attaches to several events.
     */
    const val PLAN_NAME = "plan_name"
    const val PLAN_ID = "plan_id"
    const val PLAN_PRICE = "plan_price"
    const val PLAN_CONTENT = "plan_content"
    const val CONTENT = "content"
    const val LOGIN_TYPE = "login_type"
    const val SEARCH_TEXT = "search_text"
}

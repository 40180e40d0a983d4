/*
 * Uses a Robolectric shadow in place of FirebaseAnalytics.logEvent that records each event's name
 * and bundle in a static list instead of sending them. The tests call FirebaseEvent helpers and
 * check that exactly one event arrives, with the expected name and bundle contents. The list is
 * static, so it is cleared before every test.
 */
package com.almefen.ai.onboarding

import android.os.Bundle
import com.almefen.ai.anyalytics.EventsConstants
import com.almefen.ai.anyalytics.FirebaseEvent
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Keeps what reaches Firebase Analytics instead of sending it. */
@Implements(FirebaseAnalytics::class)
class RecordingFirebaseAnalytics {
    /**
     * Under the shadow this replaces the real method, so nothing leaves the process.
     */
    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        logged.add(name to params)
    }

    companion object {
        /**
         * A companion list, shared by every shadow instance and every test in the JVM.
         */
        val logged = ArrayList<Pair<String, Bundle?>>()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingFirebaseAnalytics::class])
class AnalyticsEventsTest {

    @Before
    fun clear() = RecordingFirebaseAnalytics.logged.clear()

    /**
     * Every value is read as a string; a value of another type would map to null.
     */
    private fun Bundle.asMap() = keySet().associateWith { getString(it) }

    @Test
    fun subscribeEventCarriesThePlanInItsBundle() {
        // The price is the second argument and the plan name the third, as the expected bundle
        // below shows.
        FirebaseEvent.subscribeEvent("com.almefen.ai.year", "$69.99", "1 Year", "Start yearly subscription $69.99")
        // single() fails unless exactly one event was logged.
        val (name, bundle) = RecordingFirebaseAnalytics.logged.single()
        assertEquals(EventsConstants.PURCHASE_SUCCESS, name)
        assertEquals(
            mapOf(
                EventsConstants.PLAN_ID to "com.almefen.ai.year",
                EventsConstants.PLAN_NAME to "1 Year",
                EventsConstants.PLAN_PRICE to "$69.99",
                EventsConstants.PLAN_CONTENT to "Start yearly subscription $69.99"
            ),
            bundle!!.asMap()
        )
    }

    @Test
    fun skipEventSaysSoInItsBundle() {
        FirebaseEvent.skipSpecialOffer()
        val (name, bundle) = RecordingFirebaseAnalytics.logged.single()
        assertEquals(EventsConstants.SKIP_SPECIAL_OFFER, name)
        assertEquals(mapOf(EventsConstants.CONTENT to "Skip Special Offer"), bundle!!.asMap())
    }
}

/*
 * Checks the special-offer screen when no product details are loaded. The price line shows
 * Billing's default, and the countdown runs two minutes and then closes the screen. Skip first
 * asks for confirmation, then closes the screen and logs its event. The Facebook logging that the
 * skip test switches on is switched off again after each test.
 */
package com.almefen.ai.onboarding

import android.os.Looper
import com.almefen.ai.R
import com.almefen.ai.databinding.ActivitySpecialOfferBinding
import com.almefen.ai.subscription.Billing
import com.almefen.ai.view.specialoffer.SpecialOfferActivity
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The installer check refuses after the setup; the offer carries Billing's default price. */
@RunWith(RobolectricTestRunner::class)
class SpecialOfferTest {

    /**
     * Debug mode and APP_EVENTS logging are set on the static FacebookSdk, so they are undone
     * after every test rather than carried into the next one.
     */
    @After
    fun quietFacebook() {
        FacebookSdk.removeLoggingBehavior(LoggingBehavior.APP_EVENTS)
        FacebookSdk.setIsDebugEnabled(false)
    }

    private fun offer(): SpecialOfferActivity {
        // With no product details, the price line falls back to Billing's default, the $14.99
        // yearly text asserted below.
        Billing.mProductDetailsList = null
        return launchBehindCheck(SpecialOfferActivity::class.java)
    }

    @Test
    fun theOfferCountsDownTwoMinutesThenCloses() {
        val activity = offer()
        val binding = activity.screenBinding<ActivitySpecialOfferBinding>()
        assertEquals("$14.99/Year. Cancel anytime", binding.txtPrice.text.toString())

        // After 30 s of looper time, 1:30 of the two minutes is left, so the minutes read 01.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        // Ticks fall each second from the start, a moment before this clock began.
        assertEquals("01", binding.txtMinutes.text.toString())
        assertTrue(binding.txtSecond.text.toString() in setOf("29", "30"))
        assertFalse(activity.isFinishing)

        // 90 s more makes 120 s, the whole countdown, so by now the screen has asked to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun skipAsksFirstThenLogsTheSkipEventAndCloses() {
        FacebookSdk.setIsDebugEnabled(true)
        // With debug on, this behaviour makes the SDK write each app event to the log, where
        // ShadowLog reads the skip event back.
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        val activity = offer()
        activity.clickableWithText(activity.getString(R.string.skip)).performClick()
        settle()

        val dialog = activity.commonDialog()!!
        assertEquals(activity.getString(R.string.don_t_miss_your_chance), dialog.textOf(R.id.txtTitle))
        assertEquals(activity.getString(R.string.skip), dialog.textOf(R.id.btnPositive))
        assertEquals(activity.getString(R.string.cancel), dialog.textOf(R.id.btnNegative))
        assertFalse(activity.isFinishing)

        dialog.requireView().findViewById<android.view.View>(R.id.btnPositive).performClick()
        settle()
        assertTrue(activity.isFinishing)
        assertTrue(ShadowLog.getLogsForTag("FacebookSDK.AppEvents").any { "skip_special_offer" in it.msg })
    }
}

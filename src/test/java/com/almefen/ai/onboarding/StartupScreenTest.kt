/*
 * Tests the startup screen's terms line and its two ways onward. The first test finds the single
 * clickable span and checks that it covers exactly the terms text at the end of the line, then
 * fires it and expects a view intent with data. The second test taps the button and then the one
 * other clickable, each on a fresh screen, and expects the free trial to start and startup to
 * finish.
 */
package com.almefen.ai.onboarding

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import com.almefen.ai.R
import com.almefen.ai.databinding.ActivityStartupBinding
import com.almefen.ai.view.startup.StartupActivity
import com.almefen.ai.view.subscription.FreeTrialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Startup has no outside check, so it is shown for real. */
@RunWith(RobolectricTestRunner::class)
class StartupScreenTest {

    /**
     * settle() runs after setup, so anything the screen posted to the main thread has run before
     * the test looks at it.
     */
    private fun startup(): StartupActivity =
        Robolectric.buildActivity(StartupActivity::class.java).setup().get().also { settle() }

    @Test
    fun onlyTheTermsPartOfTheLineIsTappableAndOpensTheBrowser() {
        val activity = startup()
        val line = activity.screenBinding<ActivityStartupBinding>().txtTermsCondition.text as Spanned
        val terms = activity.getString(R.string.terms_and_privacy_policy)
        assertTrue(line.startsWith(activity.getString(R.string.by_continuing_i_agree_with)))
        assertTrue(line.endsWith(terms))

        val span = line.getSpans(0, line.length, ClickableSpan::class.java).single()
        // The span starts where the terms text starts. For example, a 40-character line ending in
        // a 30-character terms string gives a span over offsets 10 to 40.
        assertEquals(line.length - terms.length, line.getSpanStart(span))
        assertEquals(line.length, line.getSpanEnd(span))

        span.onClick(activity.screenBinding<ActivityStartupBinding>().txtTermsCondition)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertNotNull(opened.data)
    }

    @Test
    fun continueAndCloseEachOpenTheFreeTrialInPlaceOfStartup() {
        val continueButton: (List<View>) -> View = { views -> views.single { it is Button } }
        val closeImage: (List<View>) -> View = { views -> views.single { it !is Button } }
        for (button in listOf(continueButton, closeImage)) {
            // A new screen is built for each tap, because the first tap finishes the screen it was
            // made on.
            val activity = startup()
            button(activity.window.decorView.clickables()).performClick()
            assertEquals(FreeTrialActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
            assertTrue(activity.isFinishing)
        }
    }
}

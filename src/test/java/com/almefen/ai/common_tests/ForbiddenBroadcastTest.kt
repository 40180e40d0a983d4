/*
 * Shows the real StartupActivity and fires the two local broadcast actions. Each action must raise
 * an alert whose message is its own string, and once the screen is paused a broadcast must raise
 * nothing. send idles the main looper so the receiver has run before the assertion. shownMessage
 * reads only a dialog that is still showing.
 */
package com.almefen.ai.common_tests

import android.content.Intent
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.almefen.ai.R
import com.almefen.ai.view.startup.StartupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The retro clients broadcast 401 / 402; the screen on show answers each with an alert. Startup
 * is a screen with no outside check, so it is shown for real.
 */
@RunWith(RobolectricTestRunner::class)
class ForbiddenBroadcastTest {

    private fun send(action: String) {
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
            .sendBroadcast(Intent(action))
        // LocalBroadcastManager delivers through the main looper, so without idling the receiver
        // would not have run yet.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Gives null when there is no dialog or the latest one is dismissed, so an alert that was
     * already closed cannot satisfy a later check.
     */
    private fun shownMessage(): String? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun unauthorizedAndBlockedEachShowTheirAlertWhileTheScreenIsShown() {
        val controller = Robolectric.buildActivity(StartupActivity::class.java).setup()
        val activity = controller.get()

        send("action_for_bidden_response")
        assertEquals(activity.getString(R.string.msg_unauthorized_request), shownMessage())
        // Closed so the next check reads only the alert raised by the next broadcast.
        ShadowDialog.getLatestDialog().dismiss()

        send("action_for_blocked")
        assertEquals(activity.getString(R.string.msg_blocked_request), shownMessage())
        ShadowDialog.getLatestDialog().dismiss()

        // Once paused the screen no longer listens.
        controller.pause()
        send("action_for_bidden_response")
        // The last alert was dismissed above, so null means the paused screen raised no new one.
        assertNull(shownMessage())
        controller.stop().destroy()
    }
}

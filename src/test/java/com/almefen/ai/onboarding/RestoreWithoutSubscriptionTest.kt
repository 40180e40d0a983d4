/*
 * Checks that restoring a purchase with no subscription ends in the one-button no-subscription
 * dialog, from each of the three screens that offer a restore. Each test starts its screen through
 * launchBehindCheck and passes restoreThroughTheSheet a lambda that opens the email sheet. The
 * helper then types an email, submits it and inspects the dialog.
 */
package com.almefen.ai.onboarding

import androidx.appcompat.app.AppCompatActivity
import com.almefen.ai.R
import com.almefen.ai.databinding.ActivityProfileBinding
import com.almefen.ai.subscription.Billing
import com.almefen.ai.view.profile.ProfileActivity
import com.almefen.ai.view.subscription.FreeTrialActivity
import com.almefen.ai.view.subscription.UnlimitedPlanActivity
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** No store answers here, so a restore finds no subscription. */
@RunWith(RobolectricTestRunner::class)
class RestoreWithoutSubscriptionTest {

    @Before
    fun noSubscription() {
        // This is cleared before every test, so each restore finds no subscription whatever
        // Billing held before.
        Billing.purchaseSub = null
    }

    private fun AppCompatActivity.restoreThroughTheSheet(openSheet: () -> Unit) {
        // The dialog must be absent before the tap, so the dialog checked afterwards can only have
        // come from this restore.
        assertNull(commonDialog())
        openSheet()
        submitEmail("someone@example.com")
        assertNoSubscriptionDialog()
    }

    @Test
    fun freeTrialRestore() {
        val activity = launchBehindCheck(FreeTrialActivity::class.java)
        activity.restoreThroughTheSheet {
            activity.clickableWithText(activity.getString(R.string.restore_purchase)).performClick()
        }
    }

    @Test
    fun unlimitedPlanRestore() {
        val activity = launchBehindCheck(UnlimitedPlanActivity::class.java)
        activity.restoreThroughTheSheet {
            activity.clickableWithText(activity.getString(R.string.restore_purchase)).performClick()
        }
    }

    @Test
    fun profileRestore() {
        val activity = launchBehindCheck(ProfileActivity::class.java)
        activity.restoreThroughTheSheet {
            activity.screenBinding<ActivityProfileBinding>().llRestorePurchase.performClick()
        }
    }
}

/*
 * Opens FreeTrialActivity and taps "Try it free", which shows the ConfirmEmailBS sheet, then
 * submits addresses through it. A blank entry and an address without a domain suffix each get
 * their own toast, and the sheet stays open. A valid address closes the sheet and passes to the
 * screen's handler, which with no products offered raises no further toast and no dialog.
 */
package com.almefen.ai.onboarding

import com.almefen.ai.R
import com.almefen.ai.databinding.ActivityFreeTrialBinding
import com.almefen.ai.view.subscription.ConfirmEmailBS
import com.almefen.ai.view.subscription.FreeTrialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The sheet as Free trial's "Try it free" opens it. */
@RunWith(RobolectricTestRunner::class)
class ConfirmEmailSheetTest {

    @Test
    fun emptyAndMalformedAddressesAreToldApartAndAValidOneGoesToTheScreen() {
        val activity = launchBehindCheck(FreeTrialActivity::class.java)
        activity.screenBinding<ActivityFreeTrialBinding>().btnTryItFree.performClick()
        // The sheet is looked up by its class name as the fragment tag.
        val sheetTag = ConfirmEmailBS::class.java.name

        // Spaces alone count as an empty address.
        activity.submitEmail("   ")
        assertEquals(activity.getString(R.string.please_enter_email_address), ShadowToast.getTextOfLatestToast())
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(sheetTag))

        // An address with no domain suffix is rejected as invalid, not as empty.
        activity.submitEmail("someone@example")
        assertEquals(activity.getString(R.string.please_enter_valid_email_address), ShadowToast.getTextOfLatestToast())
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(sheetTag))

        // The screen's handler takes it: a purchase with no products offered buys nothing.
        activity.submitEmail("someone@example.com")
        // A valid address closes the sheet.
        assertNull(activity.supportFragmentManager.findFragmentByTag(sheetTag))
        // Only the two earlier toasts were shown; the valid address added none.
        assertEquals(2, ShadowToast.shownToastCount())
        // No common dialog opens, since a purchase with no products offered buys nothing.
        assertNull(activity.commonDialog())
    }
}

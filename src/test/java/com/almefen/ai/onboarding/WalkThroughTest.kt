/*
 * Drives the walk-through pager. Continue moves one page on and the toolbar arrow one page back,
 * and the arrow is hidden on the first page. On the last of the four pages, Continue opens the
 * unlimited plan instead of moving. The last test hosts one page in a plain FragmentActivity and
 * recreates it, to check that its title and details survive.
 */
package com.almefen.ai.onboarding

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.almefen.ai.R
import com.almefen.ai.databinding.ActivityWalkThroughBinding
import com.almefen.ai.view.fragment.WalkThroughFragment
import com.almefen.ai.view.landing.WalkThroughActivity
import com.almefen.ai.view.subscription.UnlimitedPlanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalkThroughTest {

    @Test
    fun continueGoesForwardAndTheToolbarBackGoesBackHiddenOnPageOne() {
        val activity = launchBehindCheck(WalkThroughActivity::class.java)
        val binding = activity.screenBinding<ActivityWalkThroughBinding>()
        // There are four pages, indices 0 to 3, which is why three Continue taps reach the last
        // page below.
        assertEquals(4, binding.viewPager.adapter!!.itemCount)
        assertEquals(0, binding.viewPager.currentItem)
        assertEquals(View.GONE, binding.incToolbar.ivBack.visibility)

        binding.btnContinue.performClick()
        settle()
        assertEquals(1, binding.viewPager.currentItem)
        assertEquals(View.VISIBLE, binding.incToolbar.ivBack.visibility)

        binding.incToolbar.ivBack.performClick()
        settle()
        assertEquals(0, binding.viewPager.currentItem)
        assertEquals(View.GONE, binding.incToolbar.ivBack.visibility)
    }

    @Test
    fun continueOnTheLastPageOpensTheUnlimitedPlan() {
        val activity = launchBehindCheck(WalkThroughActivity::class.java)
        val binding = activity.screenBinding<ActivityWalkThroughBinding>()
        // settle() follows each tap, so the page change and the arrow's visibility are applied
        // before the next tap.
        repeat(3) { binding.btnContinue.performClick(); settle() }
        assertEquals(3, binding.viewPager.currentItem)
        assertNull(shadowOf(activity).nextStartedActivity)

        binding.btnContinue.performClick()
        // This is asserted without settle(), so the tap on the last page starts the plan screen
        // directly and leaves the pager at 3.
        assertEquals(3, binding.viewPager.currentItem)
        assertEquals(UnlimitedPlanActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aPageKeepsItsTextWhenTheScreenIsRecreated() {
        // The app theme is set before setup, so the page's layout inflates under it in this plain
        // host.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup()
        controller.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, WalkThroughFragment(R.mipmap.ic_launcher, "Welcome", "Details"), "page").commitNow()
        // recreate() replaces the activity, so the page found by its tag afterwards is the one the
        // fragment manager restored, not the instance added above.
        controller.recreate()
        val page = controller.get().supportFragmentManager.findFragmentByTag("page") as WalkThroughFragment
        assertEquals("Welcome", page.binding.txtTitle.text.toString())
        assertEquals("Details", page.binding.txtDetails.text.toString())
    }
}

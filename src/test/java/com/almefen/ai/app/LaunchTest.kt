/*
 * Robolectric tests of app start: the test application is Controller with an empty voice store,
 * and the splash screen counts the launch and routes by the subscription flag. Each test relies on
 * preferences starting fresh, which is why one launch is expected to read 1.
 */
package com.almefen.ai.app

import com.almefen.ai.Controller
import com.almefen.ai.db.AppDatabase
import com.almefen.ai.utilities.AppHelper
import com.almefen.ai.view.home.HomeActivity
import com.almefen.ai.view.startup.SplashActivity
import com.almefen.ai.view.startup.StartupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Test
    fun controllerStartsWithItsStore() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is Controller)
        assertSame(app, Controller.instance)
        // A count of 0 means the store holds no voices at startup.
        assertEquals(0L, AppDatabase.getVoiceDataBox().count())
    }

    @Test
    fun launcherCountsTheLaunchAndOpensStartupForANonSubscriber() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // nextStartedActivity reads the intent the splash fired, and isFinishing shows the splash
        // closed itself after routing.
        assertEquals(StartupActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        assertEquals(1, AppHelper.getAppLaunchCount())
    }

    @Test
    fun launcherOpensHomeForASubscriber() {
        // This is set before the activity is built, because the splash reads the flag inside its
        // setContentView during setup().
        AppHelper.setSubscription(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}

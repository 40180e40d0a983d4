package com.almefen.ai.onboarding

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.almefen.ai.R
import com.almefen.ai.common.CommonDialog
import com.almefen.ai.view.subscription.ConfirmEmailBS
import com.facebook.FacebookSdk
import com.facebook.internal.FacebookInitProvider
import java.security.Permission
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Stands for the process exit that a refusing outside check asks for. */
class ExitRequested : SecurityException()

/** Runs what the main thread has queued, the binding frames included. */
fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

/**
 * The phone creates the providers the manifest declares when the app starts; Robolectric leaves
 * that to the test. The Facebook one initialises the SDK the analytics events log through.
 */
fun startFacebookProvider() {
    if (!FacebookSdk.isInitialized()) {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.almefen.ai.FacebookInitProvider")
    }
}

/**
 * Creates the screen: its setup runs, then its outside check refuses and asks to end the process;
 * the exit is observed (and refused) through a SecurityManager. The screen is returned as the
 * refused check left it.
 */
fun <T : Activity> createBehindCheck(controller: ActivityController<T>): T {
    val previous = System.getSecurityManager()
    var exitAsked = false
    System.setSecurityManager(object : SecurityManager() {
        override fun checkPermission(perm: Permission) {}
        override fun checkPermission(perm: Permission, context: Any?) {}
        override fun checkExit(status: Int) = throw ExitRequested()
    })
    try {
        controller.create()
    } catch (e: Throwable) {
        if (generateSequence(e) { it.cause }.none { it is ExitRequested }) throw e
        exitAsked = true
    } finally {
        System.setSecurityManager(previous)
    }
    assertTrue("the outside check refuses and asks to end the process", exitAsked)
    return controller.get()
}

/** Starts a screen behind its refusing outside check, then carries it on from its setup. */
fun <T : Activity> launchBehindCheck(cls: Class<T>): T {
    startFacebookProvider()
    val controller = Robolectric.buildActivity(cls)
    createBehindCheck(controller)
    controller.start().postCreate(null).resume().visible()
    settle()
    return controller.get()
}

inline fun <reified B : ViewDataBinding> Activity.screenBinding(): B =
    DataBindingUtil.findBinding(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

/** Views that answer clicks, in layout order. */
fun View.clickables(): List<View> =
    (if (hasOnClickListeners()) listOf(this) else emptyList()) +
        ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).clickables() } } ?: emptyList())

fun Activity.clickableWithText(text: String): View =
    window.decorView.clickables().first { (it as? TextView)?.text?.toString() == text }

/** Types into the email sheet on show and submits it. */
fun AppCompatActivity.submitEmail(email: String) {
    settle()
    val sheet = supportFragmentManager.findFragmentByTag(ConfirmEmailBS::class.java.name) as ConfirmEmailBS
    sheet.binding.etEmail.setText(email)
    sheet.binding.btnSubmit.performClick()
    settle()
}

fun AppCompatActivity.commonDialog(): CommonDialog? =
    supportFragmentManager.findFragmentByTag(CommonDialog::class.java.name) as CommonDialog?

fun CommonDialog.textOf(id: Int): String = requireView().findViewById<TextView>(id).text.toString()

fun CommonDialog.shows(id: Int): Boolean = requireView().findViewById<View>(id).visibility == View.VISIBLE

/** The one-button dialog a restore without a subscription ends in. */
fun AppCompatActivity.assertNoSubscriptionDialog() {
    val dialog = commonDialog()!!
    assertEquals(getString(R.string.no_active_subscription_was_found), dialog.textOf(R.id.txtMessage))
    assertEquals(getString(R.string.app_name), dialog.textOf(R.id.txtTitle))
    assertEquals(getString(R.string.ok), dialog.textOf(R.id.btnPositive))
    assertFalse(dialog.shows(R.id.btnNegative))
}

/*
 * Every screen goes through one lifecycle contract here: onCreate hands layout inflation to the
 * subclass, and the receivers for RetroClient's two broadcast actions are live only between
 * onResume and onPause. The remaining methods are independent helpers the screens call for
 * snackbars, alerts, loaders, edge-to-edge drawing, the keyboard, toasts and the in-app review
 * flow.
 */
package com.almefen.ai.view.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewManagerFactory
import com.almefen.ai.R

/**
 * Activity base: every screen builds its view in setContentView(), called from onCreate. While the
 * screen is shown it answers the retro clients' 401 / 402 broadcasts with an alert.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * The receivers are fields so that onPause can unregister the same instances onResume
     * registered.
     */
    private val forbiddenReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            showAlertMessage(getString(R.string.msg_unauthorized_request))
        }
    }

    private val blockedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            showAlertMessage(getString(R.string.msg_blocked_request))
        }
    }

    /**
     * Subclasses must inflate their layout here, since onCreate calls this right after
     * super.onCreate. It is a no-argument overload, separate from the platform's setContentView
     * variants.
     */
    abstract fun setContentView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView()
    }

    override fun onResume() {
        super.onResume()
        // The actions the retro clients send on 401 and 402.
        val broadcastManager = LocalBroadcastManager.getInstance(this)
        // Because registration lives only between onResume and onPause, a broadcast that arrives
        // while this screen is in the background is not delivered to it. Only the visible activity
        // shows the alert.
        broadcastManager.registerReceiver(forbiddenReceiver, IntentFilter("action_for_bidden_response"))
        broadcastManager.registerReceiver(blockedReceiver, IntentFilter("action_for_blocked"))
    }

    override fun onPause() {
        super.onPause()
        val broadcastManager = LocalBroadcastManager.getInstance(this)
        // Each unregister matches a register in onResume, so the receivers do not outlive the
        // visible period.
        broadcastManager.unregisterReceiver(forbiddenReceiver)
        broadcastManager.unregisterReceiver(blockedReceiver)
    }

    fun showSnackBar(view: View?, message: String?) {
        // A null view shows nothing, and a null message shows an empty snackbar.
        view?.let { Snackbar.make(it, message.orEmpty(), Snackbar.LENGTH_SHORT).show() }
    }

    fun showAlertMessage(message: String?) {
        // The activity itself is the dialog's context, so this should be called while the activity
        // is running. The OK button only dismisses the dialog.
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    fun setLoaderVisibility(isVisible: Boolean, loader: View) {
        // GONE, not INVISIBLE, so a hidden loader takes no space in the layout.
        loader.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Draws the screen behind the system bars; the screens pad their roots with the insets.
     */
    fun fullScreenActivity() {
        // This stops the window from insetting the content. The transparent status bar then lets
        // the screen drawn beneath it show through.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    fun getStatusBarHeight(): Int {
        // The platform dimension is looked up by name. When it is missing, the id is 0 and the
        // method returns 0 instead of throwing.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

    fun showKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The request applies to the given view, which normally needs focus for the keyboard to
        // appear.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun toast(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Google's in-app review flow; the store decides whether anything is shown.
     */
    fun openRateDialog() {
        val reviewManager = ReviewManagerFactory.create(this)
        // Two asynchronous steps: first fetch the review info, then launch the flow with it. A
        // failed request is dropped with no message to the user.
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                reviewManager.launchReviewFlow(this, request.result)
            }
        }
    }
}

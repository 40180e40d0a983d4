package com.almefen.ai

import android.app.Application
import android.util.Log
import com.adapty.Adapty
import com.adapty.models.AdaptyProfileParameters
import com.adapty.utils.AdaptyLogLevel
import com.facebook.FacebookSdk
import com.google.firebase.analytics.FirebaseAnalytics
import com.almefen.ai.db.AppDatabase
import com.almefen.ai.subscription.Billing

class Controller : Application() {

    override fun onCreate() {
        super.onCreate()
        // Assigned before any other setup so that code run below which reads Controller.instance
        // finds it set.
        instance = this
        AppDatabase.init(this)
        Billing.initBilling()
        initializeFacebookSDK()
        configureAdapty()
    }

    private fun configureAdapty() {
        Adapty.activate(this.applicationContext, "YOUR_ADAPTY_PUBLIC_SDK_KEY", true, null)

        Adapty.setLogLevel(AdaptyLogLevel.VERBOSE)
        Adapty.setLogHandler { _, message -> Log.e("AdaptyLog", message) }

        // Link the Firebase app instance id to the Adapty profile
        val identifier = FirebaseAnalytics.getInstance(this).appInstanceId
        // Runs when the task succeeds (the id may be null); on failure the Adapty profile keeps no Firebase id,
        // and the update result is ignored.
        identifier.addOnSuccessListener { instanceId: String? ->
            Adapty.updateProfile(
                AdaptyProfileParameters.Builder()
                    .withFirebaseAppInstanceId(instanceId)
                    .build()) { }
        }
    }

    private fun initializeFacebookSDK() {
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
    }

    companion object {
        private val TAG = Controller::class.java.name

        /**
         * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: Controller
    }
}

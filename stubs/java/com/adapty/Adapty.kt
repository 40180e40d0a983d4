// Stand-in for the Adapty SDK, which is not served here: only the members the app calls, and
// they reach no service.
package com.adapty

import android.content.Context
import com.adapty.models.AdaptyProfileParameters
import com.adapty.utils.AdaptyLogLevel

object Adapty {

    @JvmStatic
    fun activate(context: Context, appKey: String, observerMode: Boolean, customerUserId: String?) {
    }

    @JvmStatic
    fun setLogLevel(logLevel: AdaptyLogLevel) {
    }

    @JvmStatic
    fun setLogHandler(logHandler: (level: AdaptyLogLevel, message: String) -> Unit) {
    }

    /**
     * Reports success at once, with no error.
     */
    @JvmStatic
    fun updateProfile(params: AdaptyProfileParameters, callback: (error: Throwable?) -> Unit) {
        callback(null)
    }
}

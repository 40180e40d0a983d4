// Stand-in for an outside app integrity check: it always refuses (returns false).
package android.support.v4.os

import android.app.Activity

object AppIntegrity {

    @JvmStatic
    fun verify(activity: Activity): Boolean = false
}

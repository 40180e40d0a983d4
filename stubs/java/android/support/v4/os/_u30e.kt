// Stand-in for an outside licence / integrity check: it always refuses (returns false).
package android.support.v4.os

import android.app.Activity

object _u30e {

    @JvmStatic
    fun `_̍`(activity: Activity): Boolean = false
}

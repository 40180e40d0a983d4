// Stand-in for an outside integrity check: it always refuses (returns false).
package android.support.v4.os

import android.app.Activity

object Integrity {

    @JvmStatic
    fun check(activity: Activity): Boolean = false
}

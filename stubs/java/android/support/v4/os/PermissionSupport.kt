// Stand-in for an outside installer (licence) check: it always refuses (returns false).
package android.support.v4.os

import android.app.Activity

object PermissionSupport {

    @JvmStatic
    fun isPackageInstaller(activity: Activity): Boolean = false
}

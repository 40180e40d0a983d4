// Stand-in for an outside hook the screens call at creation; it has no result and does nothing.
package android.support

import android.app.Activity

object hardware {

    @JvmStatic
    fun onCreate(activity: Activity) {
    }
}

/*
 * Small activity helpers: reading the display width in pixels and logging a Firebase Analytics
 * event with no parameters.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import com.google.firebase.analytics.FirebaseAnalytics

object ScreenUtils {

    @JvmStatic
    fun getScreenWidth(activity: Activity): Int {
        val displayMetrics = DisplayMetrics()
        // getMetrics fills displayMetrics in place, so the width read below follows the current
        // orientation.
        activity.windowManager
            .defaultDisplay
            .getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    @JvmStatic
    fun logEvent(context: Context, event: String) {
        FirebaseAnalytics.getInstance(context).logEvent(event, Bundle())
    }

}

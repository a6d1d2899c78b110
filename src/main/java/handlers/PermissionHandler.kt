/*
 * onAllow opens ACTION_MANAGE_WRITE_SETTINGS with a package: URI, so the settings screen shows
 * this app's own entry.
 */
package handlers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Opens the system screen where the app may be allowed to change system settings. */
class PermissionHandler(private val activity: Activity) {
    fun onAllow() {
        activity.startActivity(Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.packageName)))
    }
}

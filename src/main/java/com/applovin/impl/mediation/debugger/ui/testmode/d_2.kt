/*
 * Handles the permission screen's settings button. If the app can already modify system settings
 * it shows a granted toast; otherwise it opens the system page where the user grants that access.
 */
package com.applovin.impl.mediation.debugger.ui.testmode

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.Toast
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.ui.activities.PermissionActivity

// App click lambdas that the shrinker placed in this package; `a` picks the action for target `b`.
class d_2(@JvmField val b: Any, @JvmField val a: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (a) {
            1 -> {
                val activity = b as PermissionActivity
                // WRITE_SETTINGS is granted on the system screen; its return is request code 1033.
                if (Settings.System.canWrite(activity)) {
                    Toast.makeText(activity, activity.getString(R.string.Permission_granted), Toast.LENGTH_SHORT).show()
                } else {
                    // The package: URI points the system page at this app alone, and the result
                    // comes back to the activity's onActivityResult.
                    activity.startActivityForResult(Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.packageName)), 1033)
                }
            }
        }
    }
}

/*
 * Dispatches on kind and casts target to the matching screen or dialog; a mismatched pair throws
 * ClassCastException. Only kind 0 touches runtime permissions.
 */
package listeners

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.ui.activities.PermissionActivity
import ui.permission.BookmarkPromptDialog

/**
 * Clicks the "Request microphone permission"/"Confirm" buttons.
 * [kind]: 0 → PermissionActivity requests RECORD_AUDIO or reports it as granted,
 * else → BookmarkPromptDialog onSave + dismiss().
 */
class PermissionRequestClickListener(val target: Any, val kind: Int) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        when (kind) {
            0 -> {
                val activity = target as PermissionActivity
                // Checking first avoids a request when RECORD_AUDIO is already held; the user then
                // only sees the toast.
                if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    android.widget.Toast.makeText(activity, activity.getString(R.string.Permission_granted), android.widget.Toast.LENGTH_SHORT).show()
                } else {
                    // The outcome arrives later through the activity's onRequestPermissionsResult
                    // with request code 1111, not from this call.
                    ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.RECORD_AUDIO), 1111)
                }
            }
            else -> (target as BookmarkPromptDialog).let { it.onSave.invoke(); it.dismiss() }
        }
    }
}

package listeners

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import com.raldanix.recorder.voicerecorder.ui.activities.PermissionActivity
import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn

/**
 * Click handler for buttons in permission-related dialogs.
 * [kind]: 0 → PermissionActivity opens the app details settings screen and dismisses the dialog,
 * else → ViewFileActivityYakinIOn shows its overlay view again and cancels the dialog.
 */
class PermissionSettingsClickListener(
    val host: androidx.appcompat.app.AppCompatActivity,
    val dialog: Dialog,
    val kind: Int
) : android.view.View.OnClickListener {
    /**
     * kind must match the host's type: 0 needs a PermissionActivity, anything else a
     * ViewFileActivityYakinIOn, or the cast throws ClassCastException.
     */
    override fun onClick(v: android.view.View) {
        when (kind) {
            0 -> {
                val activity = host as PermissionActivity
                com.nlbn.ads.util.b_2.f().c(PermissionActivity::class.java)
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.data = Uri.fromParts("package", activity.applicationContext.packageName, null)
                // The settings screen's result comes back to the activity's onActivityResult under
                // request code 1117.
                activity.startActivityForResult(intent, 1117)
                dialog.dismiss()
            }
            else -> {
                (host as ViewFileActivityYakinIOn).overlayView.visibility = View.VISIBLE
                // This reverses the GONE set by WriteSettingsClickListener before it shows the
                // permission sheet.
                dialog.cancel()
            }
        }
    }
}

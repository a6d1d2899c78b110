package listeners

import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn
import ui.permission.PermissionBottomSheet
import ui.permission.WriteSettingsDialog
import ui.permission.WriteSettingsListener

/**
 * If writing to system settings is already possible, shows [WriteSettingsDialog];
 * otherwise hides the activity's overlay view and shows [PermissionBottomSheet]
 * asking for the system settings permission.
 */
class WriteSettingsClickListener(val activity: ViewFileActivityYakinIOn) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        // Settings.System.canWrite needs API 23 or later.
        if (Settings.System.canWrite(activity)) {
            WriteSettingsDialog(activity, object : WriteSettingsListener {}).show()
        } else {
            val bundle = Bundle().apply {
                this.putBoolean("IS_SHOW_SYSTEM_SETTING_PER", true)
            }
            // Hidden while the sheet is up; PermissionSettingsClickListener with a non-zero kind
            // makes it visible again.
            activity.overlayView.visibility = View.GONE
            PermissionBottomSheet().apply {
                arguments = bundle
            }.apply {
                show(this@WriteSettingsClickListener.activity.supportFragmentManager, "Bottom Sheet Dialog Fragment")
                // The activity receives the sheet's dismissal callbacks.
                dismissListener = this@WriteSettingsClickListener.activity
            }
        }
    }
}

package listeners

import android.content.Intent
import com.raldanix.recorder.voicerecorder.ui.activities.MainActivity
import com.raldanix.recorder.voicerecorder.ui.activities.settings.SettingsActivity
import app.samplerate.SampleRateDialog
import ui.permission.ConfirmDialog
import dialogs.NewFolderDialog

/**
 * Single replacing a run of one-off internal click listeners.
 * [kind]: 0 → MainActivity opens SettingsActivity, 1 → SampleRateDialog dismiss(),
 * 2 → ConfirmDialog invokes onConfirm + dismiss(), else → NewFolderDialog dismiss().
 */
class DialogButtonListener(val target: Any, val kind: Int) : android.view.View.OnClickListener {
    /**
     * kind must match the target's type, or the cast throws ClassCastException.
     */
    override fun onClick(view: android.view.View) {
        when (kind) {
            // target is already a MainActivity at this point, so it serves as the Intent's
            // context.
            0 -> (target as MainActivity).settingsLauncher.launch(Intent(target, SettingsActivity::class.java))
            1 -> (target as SampleRateDialog).dismiss()
            2 -> (target as ConfirmDialog).let {
                // onConfirm runs before dismiss(), while the dialog is still showing.
                it.onConfirm()
                it.dismiss()
            }
            else -> (target as NewFolderDialog).dismiss()
        }
    }
}

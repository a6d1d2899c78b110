/*
 * Launches through MainActivity's settingsLauncher instead of startActivity, so RecordActivity's
 * result goes to whatever callback that launcher registered; the dialog closes after the launch is
 * issued.
 */
package listeners

import android.app.Dialog
import android.content.Intent
import android.view.View
import com.raldanix.recorder.voicerecorder.ui.activities.MainActivity
import com.raldanix.recorder.voicerecorder.ui.activities.record.RecordActivity

/**
 * Dialog button onClick that opens [RecordActivity], then dismisses the dialog.
 */
class RecordNavClickListener(
    val activity: MainActivity,
    val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(activity, RecordActivity::class.java)
        activity.settingsLauncher.launch(intent)
        dialog.dismiss()
    }
}

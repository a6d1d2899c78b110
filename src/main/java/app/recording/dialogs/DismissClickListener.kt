/*
 * Closes a dialog by dismissing it when a view is clicked. Mode 0 and every other mode reach the
 * same dismiss call.
 */
package app.recording.dialogs

import android.app.Dialog
import android.view.View
import com.raldanix.recorder.voicerecorder.ui.activities.list_record.ListRecordActivity

class DismissClickListener(
    private val dialog: Dialog,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                ListRecordActivity.DEFAULT_INDEX
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}

/*
 * Reports a rename's result to ListRecordActivity. Success shows a toast and reloads the records
 * so the new name appears, and failure only shows an error toast.
 */
package app.recording.dialogs

import android.widget.Toast
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.ui.activities.list_record.ListRecordActivity
import app.recording.OperationCallback

class RenameRecordingCallback(
    private val activity: ListRecordActivity
) : OperationCallback {
    override fun onSuccess() {
        Toast.makeText(activity, activity.getString(R.string.toast_file_renamed), Toast.LENGTH_SHORT)
            .show()
        activity.loadRecords()
    }

    override fun onFailure() {
        Toast.makeText(
            activity,
            activity.getString(R.string.toast_file_renamed_error),
            Toast.LENGTH_SHORT
        ).show()
    }
}

/*
 * Confirms a rename typed into the rename dialog. A blank name shows a toast and closes the dialog
 * without renaming anything. Otherwise the trimmed name goes to MoveRecordingFileTask on the
 * repository's executor, and RenameRecordingCallback reports the outcome.
 */
package app.recording.dialogs

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.ui.activities.list_record.ListRecordActivity
import app.recording.Item
import app.recording.MoveRecordingFileTask

class RenameConfirmClickListener(
    private val nameField: EditText,
    private val activity: ListRecordActivity,
    private val dialog: Dialog,
    private val recording: Item
) : View.OnClickListener {
    override fun onClick(v: View) {
        ListRecordActivity.DEFAULT_INDEX

        val activity = activity
        val dialog = dialog
        val recording = recording
        val nameField = nameField

        // The trim drops every leading and trailing char at or below a space. For example, "  take
        // 2 \n" becomes "take 2", and a field of only spaces counts as empty.
        if (nameField.text.toString().trim { it <= ' ' }.isEmpty()) {
            Toast.makeText(
                activity,
                activity.getString(R.string.msg_dialog_rename),
                Toast.LENGTH_SHORT
            )
                .show()
            dialog.cancel()
        } else {
            val repository = activity.repository!!
            // The text is trimmed again with the same rule, so the name sent to the task matches
            // the one checked above.
            val newName = nameField.text.toString().trim { it <= ' ' }
            val callback = RenameRecordingCallback(activity)
            repository.executors.executor.execute(
                MoveRecordingFileTask(repository, activity, newName, callback, recording)
            )
            // The dialog closes as soon as the task is queued, before the rename finishes.
            dialog.cancel()
        }
    }
}

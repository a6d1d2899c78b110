/*
 * Reports the result of deleting a recording back to ListRecordActivity. On success it shows a
 * toast and removes every bookmark stored under the recording's id. It then broadcasts
 * "Load_Category" locally so receivers reload, and refreshes the empty state and adapter. On
 * failure it only shows an error toast.
 */
package app.recording.dialogs

import android.content.Intent
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.ui.activities.list_record.ListRecordActivity
import app.recording.Item
import app.recording.OperationCallback

class DeleteRecordingCallback(
    private val activity: ListRecordActivity,
    private val recording: Item
) : OperationCallback {
    override fun onSuccess() {
        Toast.makeText(activity, activity.getText(R.string.toast_recording_deleted), Toast.LENGTH_SHORT)
            .show()
        // Bookmarks are looked up by the recording's id and deleted one at a time by their own id.
        // The `!!` means this throws if `bookmarkDb` is not set.
        activity.bookmarkDb!!.bookmarkDao().let { dao -> dao.getBookmarks(recording.id).forEach { dao.deleteBookmark(it.id) } }
        val deleteCat = Intent("Load_Category")
        LocalBroadcastManager.getInstance(activity).sendBroadcast(deleteCat)
        activity.updateEmptyState()
        activity.refreshAdapter()
    }

    override fun onFailure() {
        Toast.makeText(
            activity,
            activity.getText(R.string.toast_recording_deleted_error),
            Toast.LENGTH_SHORT
        ).show()
    }
}

/*
 * Flips a flag for the given position through the repository's dao, then refreshes the empty state
 * and broadcasts "Load_Category" locally. It refreshes the adapter before dismissing the dialog.
 */
package app.recording.dialogs

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.raldanix.recorder.voicerecorder.ui.activities.list_record.ListRecordActivity

class ToggleCategoryClickListener(
    private val activity: ListRecordActivity,
    private val option: Int,
    private val position: Int,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        ListRecordActivity.DEFAULT_INDEX
        // Option 0 writes 1, and any other option writes 0; for example, option 3 writes 0.
        val state = if (option == 0) 1 else 0
        // The `!!` throws if the activity's repository is not set.
        activity.repository!!.dao.updateFlags(state, position)
        activity.updateEmptyState()
        val intent = Intent("Load_Category")
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
        activity.refreshAdapter()
        dialog.dismiss()
    }
}

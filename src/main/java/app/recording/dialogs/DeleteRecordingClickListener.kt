/*
 * Starts deleting a recording on the repository's executor and updates the screen that asked for
 * it. Type 0 treats the target as ListRecordActivity, reports through DeleteRecordingCallback and
 * removes the row from the adapter straight away. Any other type treats the target as
 * FileListFragment and runs its onResume when the delete succeeds. Both branches cancel the dialog
 * last.
 */
package app.recording.dialogs

import android.app.Dialog
import android.view.View
import app.files.FileListFragment
import app.recording.OperationCallback
import app.recording.Item
import com.facebook.login.x_2
import com.raldanix.recorder.voicerecorder.ui.activities.list_record.ListRecordActivity

class DeleteRecordingClickListener(
    private val target: Any,
    private val recording: Item,
    private val position: Int,
    private val dialog: Dialog,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> { // ListRecordActivity
                val activity = target as ListRecordActivity

                ListRecordActivity.DEFAULT_INDEX
                val recording = recording
                val dialog = dialog
                val repository = activity.repository!!
                val callback = DeleteRecordingCallback(activity, recording)
                // The task is only queued on the executor here, so the adapter change below
                // happens before the delete's result is known.
                repository.executors.executor.execute(x_2(repository, recording, callback, 1))
                val adapter = activity.adapter
                if (adapter != null) {
                    try {
                        // If removeAt throws, for example when position is past the end of
                        // records, the catch clears the whole list and redraws it instead.
                        adapter.records.removeAt(position)
                        adapter.notifyItemRangeRemoved(position, adapter.records.size)
                        adapter.notifyDataSetChanged()
                    } catch (e: Exception) {
                        adapter.records.clear()
                        adapter.notifyDataSetChanged()
                    }
                }
                dialog.cancel()
            }

            else -> { // FileListFragment
                val fragment = target as FileListFragment
                // The repository comes from FileListFragment's static adapter, not from the
                // fragment instance.
                val repository = FileListFragment.adapter.repository
                // Failure is ignored in this branch, and only success reloads the fragment through
                // onResume.
                repository.executors.executor.execute(x_2(repository, recording, object : OperationCallback {
                    override fun onSuccess() = fragment.onResume()
                    override fun onFailure() {}
                }, 1))
                dialog.cancel()
            }
        }
    }
}

/*
 * Replaces the current dialog with a delete-confirmation dialog for one recording. It builds the
 * new dialog from a layout, sizes it to the caller's width, shows it and then dismisses the
 * original dialog. The confirmation dialog's cancel button only cancels that dialog. Its OK button
 * passes the activity, recording and list position to DeleteRecordingClickListener in type 0,
 * which performs the delete.
 */
package app.recording.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.ui.activities.list_record.ListRecordActivity
import app.recording.Item

class DeleteConfirmClickListener(
    private val activity: ListRecordActivity,
    private val width: Int,
    private val dialog: Dialog,
    private val recording: Item,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val activity = activity
        val recording = recording
        val position = position
        ListRecordActivity.DEFAULT_INDEX
        val dialog = dialog

        val dialogDelete = Dialog(activity)
        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.dialog_delete_yakin, null, false)
        dialogDelete.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogDelete.setContentView(view)
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialogDelete.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The width comes from the caller, and the height wraps the layout's content.
        dialogDelete.window!!.setLayout(width, height)
        dialogDelete.show()
        dialog.dismiss()

        val btnCancel = dialogDelete.findViewById<TextView>(R.id.btnCancel)
        val btnOK = dialogDelete.findViewById<TextView>(R.id.btnOk)
        btnCancel.setOnClickListener(CancelDialogClickListener(dialogDelete, 0))
        // Type 0 selects DeleteRecordingClickListener's ListRecordActivity branch, which casts its
        // Any target back to the activity passed here.
        btnOK.setOnClickListener(
            DeleteRecordingClickListener(
                activity,
                recording,
                position,
                dialogDelete,
                0
            )
        )
    }
}

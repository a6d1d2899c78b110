/*
 * Replaces the current dialog with a rename dialog for one recording. The new dialog spans the
 * screen width, is prefilled with the recording's name and runs typed text through
 * SpecialCharFilterWatcher. Its OK button hands the field, activity, new dialog and recording to
 * RenameConfirmClickListener, which performs the rename. The original dialog is dismissed only
 * after the new one is shown.
 */
package app.recording.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.ui.activities.list_record.ListRecordActivity
import app.recording.Item
import app.support.SpecialCharFilterWatcher
import listeners.MainClickListener

class RenameDialogClickListener(
    private val dialog: Dialog,
    private val recording: Item,
    private val activity: ListRecordActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        ListRecordActivity.DEFAULT_INDEX
        val activity = activity
        val recording = recording
        val dialog = dialog
        val renameFileDialog = Dialog(activity)
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.fragment_dialog_rename_yakin, null, false)
        renameFileDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        renameFileDialog.setContentView(view)

        val device_width = activity.resources.displayMetrics.widthPixels.toDouble()
        // Multiplying by 1 keeps the full width; for example, a 1080 px screen gives a 1080 px
        // dialog after the toInt in setLayout.
        val width = device_width * 1
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A transparent background lets the layout's own shape replace the default dialog frame.
        renameFileDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        renameFileDialog.window!!.setLayout(width.toInt(), height)
        val btnCancel: TextView =
            renameFileDialog.findViewById<TextView>(R.id.btnRenameRCancel)
        // The cancel button gets MainClickListener with the rename dialog itself and the value 1.
        btnCancel.setOnClickListener(MainClickListener(renameFileDialog, 1))
        val fileName: EditText =
            renameFileDialog.findViewById<EditText>(R.id.edFileName)
        fileName.addTextChangedListener(SpecialCharFilterWatcher(fileName))
        val btnOk: TextView = renameFileDialog.findViewById<TextView>(R.id.btnOK)
        // The watcher is attached before setText, so the prefilled name also passes through it.
        fileName.setText(recording.name)
        btnOk.setOnClickListener(
            RenameConfirmClickListener(
                fileName,
                activity,
                renameFileDialog,
                recording
            )
        )
        renameFileDialog.show()
        dialog.dismiss()
    }
}

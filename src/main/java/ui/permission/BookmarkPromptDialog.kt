/*
 * Three-button dialog from dialog_bookmark_prompt; rename and delete clicks go to listener objects
 * given this dialog and a code, with onSave and onConfirm kept as public fields.
 */
package ui.permission

import android.app.Dialog
import android.content.Context
import android.view.View
import com.raldanix.recorder.voicerecorder.R
import listeners.PermissionRequestClickListener

/** Rename (onSave), delete (onConfirm) or leave (onCancel) one bookmark. */
class BookmarkPromptDialog(
    context: Context,
    val onSave: () -> Any?,
    val onConfirm: () -> Any?,
    onCancel: () -> Any?
) : Dialog(context) {
    init {
        setContentView(R.layout.dialog_bookmark_prompt)
        findViewById<View>(R.id.tv_rename_bookmark).setOnClickListener(PermissionRequestClickListener(this, 1))
        findViewById<View>(R.id.tv_delete_bookmark).setOnClickListener(h_2(this, 2))
        // Cancel runs the caller's function first and closes the dialog after it.
        findViewById<View>(R.id.tv_cancel_bookmark).setOnClickListener { onCancel(); dismiss() }
    }
}

/*
 * Inflates dialog_new_folder and wires its two text buttons. Cancel dismisses the dialog, and OK
 * gets d_2(this, 6) as its listener. Binding looks up folderNameInput under the window's decor
 * view, so the typed name can be read later.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.EditText
import app.recording.Category
import com.applovin.impl.a.a.b.a.d_2
import com.raldanix.recorder.voicerecorder.R

/** The folders screen's new-folder name: OK (d_2 kind 6) refuses an empty name or one of [categories]' names. */
class NewFolderDialog(
    context: Context,
    val categories: List<Category>,
    val onFolderCreated: (String) -> Any?
) : Dialog(context) {
    class Binding(view: View) {
        val folderNameInput: EditText = view.findViewById(R.id.ed_folder_name)
    }

    val binding: Binding

    init {
        setContentView(R.layout.dialog_new_folder)
        // The layout's views exist only after setContentView, so binding must be built after that
        // call.
        binding = Binding(window!!.decorView)
        findViewById<View>(R.id.tv_folder_ok).setOnClickListener(d_2(this, 6))
        findViewById<View>(R.id.tv_folder_cancel).setOnClickListener { dismiss() }
    }
}

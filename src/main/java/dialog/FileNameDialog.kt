/*
 * Builds a dialog in code from a text field and an OK button stacked vertically. On OK the text is
 * trimmed. A blank entry shows a short toast and leaves the dialog open. Otherwise the dialog is
 * dismissed before onName receives the name.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import com.raldanix.recorder.voicerecorder.R

/** Asks for the saved file's name; an empty name is refused with a message. */
class FileNameDialog(context: Context, private val onName: (String) -> Unit) : Dialog(context) {
    val input = EditText(context).apply { setHint(R.string.file_name) }
    val ok = Button(context).apply { setText(android.R.string.ok) }

    init {
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(input)
            addView(ok)
        })
        ok.setOnClickListener {
            // Trimming first means "  " counts as empty, and " memo " reaches onName as "memo".
            val name = input.text.toString().trim()
            if (name.isEmpty()) {
                Toast.makeText(context, R.string.please_enter_text, Toast.LENGTH_SHORT).show()
            } else {
                dismiss()
                onName(name)
            }
        }
    }
}

/*
 * Dialog from dialog_confirm; the "no" click goes to a listener object given this dialog and a
 * code, while "yes" and cancelling are handled inline.
 */
package ui.permission

import android.app.Dialog
import android.content.Context
import android.view.View
import com.applovin.impl.a.a.b_2
import com.raldanix.recorder.voicerecorder.R

/** Asks to go on: "no" runs onConfirm, "yes" runs onCancel, Back runs onDismiss; each closes it. */
class ConfirmDialog(
    context: Context,
    val onConfirm: () -> Any?,
    onCancel: () -> Any?,
    onDismiss: () -> Any?
) : Dialog(context) {
    init {
        setContentView(R.layout.dialog_confirm)
        findViewById<View>(R.id.tv_confirm_no).setOnClickListener(b_2(this, 5))
        findViewById<View>(R.id.tv_confirm_yes).setOnClickListener { onCancel(); dismiss() }
        // Android calls this when the dialog is cancelled, as by Back, not when dismiss is called,
        // so the buttons never trigger onDismiss.
        setOnCancelListener { onDismiss() }
    }
}

package ui.permission

import android.app.Dialog
import android.content.Context

/** A confirm dialog: ActionClickListener(dialog, 2) runs onConfirm and closes it. */
class ConfirmDialog2(context: Context, val onConfirm: () -> Unit) : Dialog(context)

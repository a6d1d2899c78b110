/*
 * Returns true for Back, so the event counts as consumed and the dialog ignores it; other keys
 * return false and go on as usual.
 */
package app.rate

import android.content.DialogInterface
import android.view.KeyEvent

/** Swallows Back, so a dialog of BaseDialogFragment closes only through its own buttons. */
class DialogKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean = keyCode == KeyEvent.KEYCODE_BACK
}

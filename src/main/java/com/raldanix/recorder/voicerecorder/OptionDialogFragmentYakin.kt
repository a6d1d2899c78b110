/*
 * A menu dialog that cannot be cancelled, offering rename, share and delete. Each button dismisses
 * the dialog and then passes the choice to the handler.
 */
package com.raldanix.recorder.voicerecorder

import android.widget.LinearLayout

class OptionDialogFragmentYakin(private val handle:IOnHandleOptionClick): BaseMainDialogFragmentYakin() {
    override fun layoutRes(): Int {
        return R.layout.fragment_dialog_option_yakin
    }

    override fun initViews() {
        requireView().findViewById<LinearLayout>(R.id.btnRename).click {
            this.dismiss()
            handle.clickRenameYakin()
        }
        requireView().findViewById<LinearLayout>(R.id.btnShare).click {
            this.dismiss()
            handle.clickShareYakin()
        }
        requireView().findViewById<LinearLayout>(R.id.btnDelete).click {
            this.dismiss()
            handle.clickDeleteYakin()
        }
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps do not close this dialog, so the user must pick one of the
        // three options to leave it.
        dialog?.setCancelable(false)
    }
}

/*
 * Shows a delete confirmation dialog with cancel and OK buttons. OK dismisses the dialog first and
 * then tells the handler to delete the file.
 */
package com.raldanix.recorder.voicerecorder

import android.widget.TextView

class DeleteDialogFragmentYakin(private val handle: IOnHandleDeleteClick) : BaseMainDialogFragmentYakin() {
    override fun layoutRes(): Int {
        return R.layout.fragment_dialog_skip_record_yakin
    }

    override fun initViews() {
        requireView().findViewById<TextView>(R.id.btnDeleteCancel).click {
            this.dismiss()
        }
        requireView().findViewById<TextView>(R.id.btnOK).click {
            this.dismiss()
            handle.clickDeleteFileYakin()
        }
    }

    override fun onStart() {
        super.onStart()
        // With cancel turned off, back presses and outside taps do not close the dialog, so one of
        // the two buttons must be used.
        dialog?.setCancelable(false)
    }
}

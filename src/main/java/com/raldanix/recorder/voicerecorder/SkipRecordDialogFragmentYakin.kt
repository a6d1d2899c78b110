/*
 * Non-cancelable confirmation dialog for skipping a recording. Cancel only dismisses it, while OK
 * dismisses it and then calls clickSkipRecordYakin, so the skip happens only after explicit
 * confirmation.
 */
package com.raldanix.recorder.voicerecorder

import android.widget.TextView

class SkipRecordDialogFragmentYakin(
    private val handle: IOnHandleSkipClick
) : BaseMainDialogFragmentYakin() {

    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(false)
    }

    override fun initViews() {
        requireView().findViewById<TextView>(R.id.btnDeleteCancel).click {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.btnOK).click {
            dismiss()
            handle.clickSkipRecordYakin()
        }
    }

    override fun layoutRes(): Int = R.layout.fragment_dialog_skip_record_yakin
}

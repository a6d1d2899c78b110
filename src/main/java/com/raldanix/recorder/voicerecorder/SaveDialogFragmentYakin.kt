/*
 * Non-cancelable dialog tied to one recording. Its single OK button dismisses it and then hands
 * that recording to the handler's clickOkYakin, so back presses and outside taps cannot close it.
 */
package com.raldanix.recorder.voicerecorder

import android.widget.TextView
import app.recording.Item

class SaveDialogFragmentYakin(
    private val handle: IOnHandleSaveClick,
    private val recording: Item
) : BaseMainDialogFragmentYakin() {
    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(false)
    }

    override fun initViews() {
        requireView().findViewById<TextView>(R.id.btnOptionOk).click {
            dismiss()
            handle.clickOkYakin(recording)
        }
    }

    override fun layoutRes(): Int = R.layout.fragment_dialog_save_ok_yakin
}

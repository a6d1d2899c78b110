/*
 * A dialog that cannot be cancelled, with one button that dismisses it, calls
 * FinishOnCreateActivity with the context, and finishes the host activity.
 */
package com.raldanix.recorder.voicerecorder

import android.widget.Button
import listeners.FinishOnCreateActivity

class NetworkDialogFragmentYakin : BaseMainDialogFragmentYakin() {
    override fun layoutRes(): Int {
        return R.layout.fragment_dialog_network_yakin
    }

    override fun initViews() {
        // The button is looked up through dialog rather than requireView, and if the dialog or
        // button is null, no click handler is set.
        dialog?.findViewById<Button>(R.id.btnGotIt)?.click {
            dismiss()
            context?.let { context ->
                FinishOnCreateActivity.exitApplicationAndRemoveFromRecentYakin(context)
            }
            activity?.finish()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(false)
    }
}

package app.rate

import android.view.LayoutInflater
import app.databinding.FragmentDialogSkipRecordYakinBinding

/**
 * With no arguments it is the copy the system re-creates after a rotation or a restore; its
 * caller's handle is gone then, so it closes on start.
 */
class DeleteConfirmDialog(
    private val handle: DeleteHandle? = null,
    private val clickCancel: ()-> Unit = {}
): BaseDialogFragment<FragmentDialogSkipRecordYakinBinding>() {
    override fun createBinding() = FragmentDialogSkipRecordYakinBinding.inflate(LayoutInflater.from(requireContext()))

    /**
     * Both buttons go through the one-second click guard, so a double tap cannot fire the confirm
     * action twice.
     */
    override fun setupViews() {
        (binding as FragmentDialogSkipRecordYakinBinding).btnDeleteCancel.setOnSafeClickListener {
            dismiss()
        }

        (binding as FragmentDialogSkipRecordYakinBinding).btnOK.setOnSafeClickListener{
            // Order is clickCancel, then dismiss, then onConfirmed; onDismissed also fires from
            // onDismiss, so a confirm reports both.
            clickCancel.invoke()
            dismiss()
            handle?.onConfirm()
        }
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        handle?.onCancel()
    }

    /**
     * Set in onStart because the dialog exists only after the fragment starts; back press and
     * outside taps then do nothing.
     */
    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(false)
        if (handle == null) dismiss()
    }

}

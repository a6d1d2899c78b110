/*
 * Makes the activity's frame container visible again whenever the dialog it listens to is
 * dismissed, however it closes.
 */
package app.solvirio

import android.content.DialogInterface
import android.view.View
import com.raldanix.recorder.voicerecorder.ui.fragments.voice_effect.SolviRioActivity

class SolviRioDismissListener(
    val activity: SolviRioActivity
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        activity.mDataBinding.frameContainer.visibility = View.VISIBLE
    }
}

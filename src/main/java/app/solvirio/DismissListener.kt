package app.solvirio

import android.content.DialogInterface
import android.view.View
import com.raldanix.recorder.voicerecorder.ui.fragments.voice_effect.SolviRioActivity

/**
 * One listener class serves two unrelated dismiss paths, chosen by kind; target must match the
 * kind.
 */
class DismissListener(
    val target: Any,
    val kind: Int
) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        // kind 0 shows the voice effect screen's container again; any other kind forwards to the ad presenter
        when (kind) {
            0 -> {
                // Throws ClassCastException if kind is 0 but target is not a SolviRioActivity.
                val activity = target as SolviRioActivity
                activity.mDataBinding.frameContainer.visibility = View.VISIBLE
            }
            else -> {
                // Casts target to f_2 and passes the dismissed dialog along.
                com.vungle.ads.internal.presenter.f_2.a(
                    target as com.vungle.ads.internal.presenter.f_2, di
                )
            }
        }
    }
}

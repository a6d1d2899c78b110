/*
 * Non-cancellable dialog whose single button dismisses it, restarts the app flow at
 * FinishOnCreateActivity and finishes the host activity.
 */
package app.rate

import android.content.Intent
import android.widget.Button
import androidx.viewbinding.ViewBinding
import com.raldanix.recorder.voicerecorder.R
import listeners.FinishOnCreateActivity

class GotItDialog : BaseDialogFragment<ViewBinding>() {

    override fun setupViews() {
        val btnGotIt: Button? = dialog?.findViewById(R.id.btnGotIt)

        btnGotIt?.setOnSafeClickListener {
            dismiss()
            context?.let { ctx ->
                ctx.startActivity(Intent(ctx, FinishOnCreateActivity::class.java).apply {
                    // NEW_TASK with CLEAR_TASK clears the existing task so the new activity is its
                    // only member. It is also hidden from recents and shown without animation.
                    addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or
                                Intent.FLAG_ACTIVITY_NO_ANIMATION or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                })
            }
            activity?.finish()
        }
    }

    override fun createBinding(): ViewBinding {
        return ViewBinding { layoutInflater.inflate(R.layout.fragment_dialog_network_yakin, null) }
    }

    override fun onStart() {
        super.onStart()
        // Set after super.onStart, so back presses and outside taps cannot close it; only the
        // button does.
        dialog?.setCancelable(false)
    }
}

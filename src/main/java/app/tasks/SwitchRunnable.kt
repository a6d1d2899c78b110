/*
 * A Runnable dispatcher keyed by kind. Each kind casts target to the type it expects and calls one
 * method on it. Kind 0 is the redraw step that DispatchRunnable posts for a PulseDrawable. Kind 8
 * refreshes a VoiceEffectViewModel, and kind 11 reports that no unique file name was found through
 * the activity's error display. There is no kind 9 branch, so kind 9 falls to the else branch like
 * any other value not listed.
 */
package app.tasks

import com.raldanix.recorder.voicerecorder.R
import listeners.SaveCutThread
import inputfield.VoiceEffectViewModel

internal class SwitchRunnable(
        private val target: Any,
        private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val pulseDrawable = target as PulseDrawable
                val callback = pulseDrawable.callback
                // A drawable with no callback has no host view to redraw it.
                if (callback != null) {
                    // Asks the host view to redraw this drawable.
                    callback.invalidateDrawable(pulseDrawable)

                }
            }
            1 -> com.applovin.impl.adview.activity.b.b_2.n(target as com.applovin.impl.adview.activity.b.b_2)
            2 -> com.applovin.impl.adview.activity.b.f_2.s(target as com.applovin.impl.adview.activity.b.f_2)
            3 -> com.applovin.impl.mediation.d.e_2.l(target as com.applovin.impl.mediation.d.e_2)
            4 -> com.applovin.impl.sdk.a.g_2.o(target as com.applovin.impl.sdk.a.g_2)
            5 -> com.applovin.impl.sdk.n_2.g(target as com.applovin.impl.sdk.n_2)
            6 -> com.applovin.impl.sdk.q.i(target as com.applovin.impl.sdk.q)
            7 -> (target as com.appsflyer.internal.AFa1cSDK).run()
            8 -> {
                val solviRioViewModel = target as VoiceEffectViewModel
                val str = VoiceEffectViewModel.effectMap
                solviRioViewModel.refresh()
            }
            10 -> {
                val vb = target as com.ironsource.mediationsdk.testSuite.e.b_2.b
                vb.onUIReady()
            }
            11 -> {
                val saveCutThread = target as SaveCutThread
                val activity = saveCutThread.activity
                // Passes a new, empty Exception with the text of the no_unique_filename string
                // resource.
                activity.showError(Exception(), activity.resources.getText(R.string.no_unique_filename))
            }
            12 -> com.vungle.ads.o_2.a.g(target as com.vungle.ads.o_2)
            else -> com.vungle.ads.internal.presenter.e_2.d(target as com.vungle.ads.internal.presenter.e_2)
        }
    }

}

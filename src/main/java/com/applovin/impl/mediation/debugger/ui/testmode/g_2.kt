/*
 * One listener class serves several clicks: b is cast to the type that kind a expects, so a
 * mismatched pair throws ClassCastException, and any other kind does nothing.
 */
package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View
import com.raldanix.recorder.voicerecorder.ui.activities.CutAudioYakin

// App click lambdas that the shrinker placed in this package; `a` picks the action for target `b`.
class g_2(@JvmField val b: Any, @JvmField val a: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (a) {
            // Cancel on the cut screen: the same as back (the exit dialog).
            1 -> (b as CutAudioYakin).onBackPressed()
        }
    }
}

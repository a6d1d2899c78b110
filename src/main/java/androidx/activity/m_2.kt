/*
 * Runs one job picked by a. Kind 13 calls onSuccess on a ResultCallback, and kind 14 makes the cut
 * screen's start marker fully opaque and records that it is shown. Kind 15 opens the language
 * screen from the splash.
 */
package androidx.activity

import app.recording.ResultCallback
import com.raldanix.recorder.voicerecorder.ui.activities.CutAudioYakin
import com.raldanix.recorder.voicerecorder.ui.activities.SplashActivityYakin

class m_2(@JvmField val b: Any, @JvmField val a: Int) : Runnable {

    override fun run() {
        when (a) {
            13 -> (b as ResultCallback).onSuccess()
            14 -> {
                // The cut screen's start marker is back in view.
                val activity = b as CutAudioYakin
                activity.startMarkerShown = true
                activity.startMarkerView.alpha = 1f
            }
            15 -> SplashActivityYakin.startLanguageActivity(b as SplashActivityYakin)
        }
    }
}

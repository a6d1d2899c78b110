/*
 * Runs one of two jobs picked by a. Kind 12 resets the cut screen once its LoadWaveformThread has
 * the sound file, and kind 13 starts the splash screen's interstitial load; other kinds do
 * nothing.
 */
package androidx.activity

import ads.AdManager
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.ui.activities.CutAudioYakin
import com.raldanix.recorder.voicerecorder.ui.activities.SplashActivityYakin
import listeners.LoadWaveformThread

class k_2(@JvmField val b: Any, @JvmField val a: Int) : Runnable {

    override fun run() {
        when (a) {
            12 -> {
                // The cut screen's file is loaded: the waveform shows it, the whole file selected.
                val activity = (b as LoadWaveformThread).activity
                CutAudioYakin.waveformView.setSoundFile(activity.soundFile)
                // maxPos is read after setSoundFile because the waveform knows its frame count
                // only once it holds the file; the end marker then starts at that last frame.
                activity.maxFrame = CutAudioYakin.waveformView.maxPos()
                activity.startPos = 0
                activity.endPos = activity.maxFrame
                // Both last-displayed positions are set to -1, a value outside the 0 to maxFrame
                // range the markers take, so they match neither new marker position.
                activity.lastDisplayedStart = -1
                activity.lastDisplayedEnd = -1
                activity.showAdContainer()
                activity.refreshMarkers()
            }
            13 -> {
                val splashActivity = b as SplashActivityYakin
                // The ad unit comes from the inter_open string, and the load's outcome goes to the
                // splash screen's interstitialCallback.
                AdManager.getInstance().loadInterstitial(
                    splashActivity,
                    splashActivity.resources.getString(R.string.inter_open),
                    splashActivity.interstitialCallback
                )
            }
        }
    }
}

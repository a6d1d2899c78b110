/*
 * Reports the progress of loading a sound file to a ProgressBar, and tells the loader whether to
 * continue.
 */
package com.applovin.exoplayer2.a

import android.widget.ProgressBar
import com.raldanix.recorder.voicerecorder.ui.activities.CutAudioYakin
import soundfile.SoundFile

/** App lambda; kind 3: the cut screen's load progress on the bar [c]; loading goes on while the screen wants it. */
class c_2(@JvmField val a: Int, @JvmField val b: Any, @JvmField val c: Any) : SoundFile.ProgressListener {
    override fun reportProgress(fractionComplete: Double): Boolean {
        val bar = c as ProgressBar
        // The fraction is scaled to the bar's max, e.g. 0.25 of 100 gives 25. Returning false asks
        // the loader to stop.
        bar.progress = (bar.max * fractionComplete).toInt()
        return (b as CutAudioYakin).isLoadingRunning
    }
}

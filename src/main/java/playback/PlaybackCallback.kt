/*
 * A Runnable that branches on a. Kind 9 calls stopPlayback on the CutAudioYakin in b, and other
 * kinds do nothing.
 */
package playback

import com.raldanix.recorder.voicerecorder.ui.activities.CutAudioYakin

/** App lambda; kind 9: the cut screen's player reached its end. */
class PlaybackCallback(@JvmField val b: Any, @JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {
            9 -> (b as CutAudioYakin).stopPlayback()
        }
    }
}

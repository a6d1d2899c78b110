/*
 * Builds the saved-recording row for a finished cut. It then runs i_2 with kind 5 on the helper's
 * executor, passing the row and a SavedRecordingCallback for the thread and row.
 */
package androidx.emoji2.text

import app.recording.Item
import com.applovin.impl.mediation.d.i_2
import listeners.SaveCutThread
import listeners.SavedRecordingCallback

/** App lambda; kind 4: the cut file [c] is written: its row (named [d]) is saved, then the saved screen opens. */
class g_2(@JvmField val a: Int, @JvmField val b: Any, @JvmField val c: Any, @JvmField val d: Any) : Runnable {
    override fun run() {
        val thread = b as SaveCutThread
        val activity = thread.activity
        val file = activity.soundFile
        // Frames become samples, capped at the file's length: startFrame 100 at 1152 samples per
        // frame gives sample 115200, or numSamples if that is smaller.
        val start = minOf(file.numSamples, thread.startFrame * file.samplesPerFrame)
        val end = minOf(file.numSamples, thread.endFrame * file.samplesPerFrame)
        // Duration in ms is the sample span over the rate: 441000 samples at 44100 Hz give 10000.
        // The 1000L keeps the multiply in Long, and the last argument, 0, becomes favorite.
        val item = Item(d.toString(), c as String, activity.category, (end - start) * 1000L / file.sampleRate,
            System.currentTimeMillis(), 0)
        activity.helper.executors.executor.execute(i_2(5, activity.helper, item, SavedRecordingCallback(thread, item)))
    }
}

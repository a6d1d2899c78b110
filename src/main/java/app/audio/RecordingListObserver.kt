/*
 * Keeps the activity's recordings adapter in step with an observed list: on each change it clears
 * the adapter's items, refills them sorted by RecordingComparator and tells the adapter to redraw.
 * A null list or missing adapter changes nothing.
 */
package app.audio

import androidx.lifecycle.Observer
import app.model.AudioFile
import com.raldanix.recorder.voicerecorder.ui.activities.audio.AudioActivity
import java.util.Collections
import app.ui.recordings.RecordingAdapter
import adapters.RecordingComparator

class RecordingListObserver (private val activity: AudioActivity) : Observer<List<AudioFile>?> {

    override fun onChanged(audioFileList: List<AudioFile>?) {
        audioFileList?.run {
            val adapter: RecordingAdapter? = activity.adapter
            adapter?.let { adapter ->
                val items: MutableList<AudioFile> = adapter.items
                items.clear()
                // Lists of zero or one item are already in order, so sorting is skipped.
                if (this.size > 1) {
                    Collections.sort(this, RecordingComparator())
                }
                items.addAll(this)
                adapter.notifyDataSetChanged()
            }
        }
    }
}

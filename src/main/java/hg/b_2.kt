/*
 * Observes Status values, with the detail activity held in a. Only SUCCESS runs
 * ScheduledRecordingStarter and finishes the activity. Any other value, ERROR or null alike, shows
 * the overlap toast and leaves the screen open.
 */
package hg

import android.widget.Toast
import androidx.lifecycle.Observer
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.ui.activities.scheduled_recording.IScheduledRecordingDetailActivity
import com.raldanix.recorder.voicerecorder.ui.activities.scheduled_recording.ScheduledRecordingStarter
import com.raldanix.recorder.voicerecorder.ui.activities.scheduled_recording.ScheduledRecordingViewModel

/** The schedule screen's save result: a saved schedule re-arms the scheduler and closes the screen; an overlap is told. */
class b_2(@JvmField val a: Any) : Observer<ScheduledRecordingViewModel.Status?> {

    override fun onChanged(value: ScheduledRecordingViewModel.Status?) {
        val activity = a as IScheduledRecordingDetailActivity
        if (value == ScheduledRecordingViewModel.Status.SUCCESS) {
            ScheduledRecordingStarter(activity).run()
            activity.finish()
        } else {
            Toast.makeText(activity, R.string.toast_scheduledrecording_overlap, Toast.LENGTH_SHORT).show()
        }
    }
}

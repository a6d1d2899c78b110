/*
 * A CountCallback that branches on a, and only kind 7 acts. With the view model in b, a positive
 * count posts ERROR and returns. A zero count inserts the model's current recordingTime on
 * repository.executors. The new row id, narrowed to int, then goes to a ScheduleStatusCallback on
 * the main executor.
 */
package p0

import app.recording.CountCallback
import app.recording.ResultCallbackTask
import com.raldanix.recorder.voicerecorder.ui.activities.scheduled_recording.ScheduleStatusCallback
import com.raldanix.recorder.voicerecorder.ui.activities.scheduled_recording.ScheduledRecordingViewModel

class i0_2(@JvmField val b: Any, @JvmField val a: Int) : CountCallback {

    override fun onCount(count: Int) {
        when (a) {
            // A new schedule: saved only when no other schedule overlaps it.
            7 -> {
                val viewModel = b as ScheduledRecordingViewModel
                if (count > 0) {
                    viewModel.resultEvent.postValue(ScheduledRecordingViewModel.Status.ERROR)
                    return
                }
                val repository = viewModel.repository
                // recordingTime is read before the task is queued, so later edits to the field
                // don't change what is inserted; a null value throws here.
                val recordingTime = viewModel.recordingTime.get()!!
                val callback = ScheduleStatusCallback(viewModel)
                repository.executors.execute {
                    val id = repository.dao.insertSchedule(recordingTime)
                    // toInt keeps only the low 32 bits of the returned id.
                    repository.appExecutors.mainExecutor.execute(ResultCallbackTask(id.toInt(), callback))
                }
            }
        }
    }
}

/*
 * Receives the overlap count for the edited schedule in b, with the view model in a. A positive
 * count posts ERROR to resultEvent and stops. A zero count runs the DAO call on
 * repository.executors. The returned row count then goes through ResultCallbackTask on the main
 * executor to a ScheduleStatusCallback for the same model.
 */
package f7

import app.recording.CountCallback
import app.recording.RecordingTime
import app.recording.ResultCallbackTask
import com.raldanix.recorder.voicerecorder.ui.activities.scheduled_recording.ScheduleStatusCallback
import com.raldanix.recorder.voicerecorder.ui.activities.scheduled_recording.ScheduledRecordingViewModel

/** An edited schedule: stored only when no other schedule overlaps it. */
class b_2(@JvmField val a: Any, @JvmField val b: Any) : CountCallback {

    override fun onCount(count: Int) {
        val viewModel = a as ScheduledRecordingViewModel
        if (count > 0) {
            viewModel.resultEvent.postValue(ScheduledRecordingViewModel.Status.ERROR)
            return
        }
        val repository = viewModel.repository
        val callback = ScheduleStatusCallback(viewModel)
        repository.executors.execute {
            // deleteSchedules runs the scheduled_recordings update adapter.
            val rows = repository.dao.deleteSchedules(b as RecordingTime)
            repository.appExecutors.mainExecutor.execute(ResultCallbackTask(rows, callback))
        }
    }
}

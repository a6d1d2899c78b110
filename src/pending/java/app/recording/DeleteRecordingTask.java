package app.recording;

import androidx.activity.d_2;

import schedule.ScheduleCleanupCallback;

public final class DeleteRecordingTask implements Runnable {
    public final RecordingRepository repository;
    public final long cutoffTime;
    public final ResultCallback callback;

    /**
     * The task deletes schedules whose start is strictly before the cutoff time.
     */
    public DeleteRecordingTask(RecordingRepository recordingRepository, long cutoffTime, ScheduleCleanupCallback resultCallback) {
        this.repository = recordingRepository;
        this.cutoffTime = cutoffTime;
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        RecordingRepository recordingRepository = this.repository;
        // Runs on the calling thread; the callback is then handed to the repository's executor,
        // whatever the number of deleted rows.
        recordingRepository.dao.deleteSchedulesStartedBefore(this.cutoffTime);
        recordingRepository.appExecutors.executor.execute(new d_2(this.callback, 11));
    }
}

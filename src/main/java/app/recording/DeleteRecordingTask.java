/*
 * Removes schedules whose start time is before cutoffTime, not recordings, then posts a runnable
 * built from the callback to the repository's main executor. The deleted-row count is discarded,
 * so the callback step never receives it.
 */
package app.recording;

import androidx.activity.d_2;

public final class DeleteRecordingTask implements Runnable {
    public final BookmarkStore repository;
    public final long cutoffTime;
    public final ResultCallback callback;

    public DeleteRecordingTask(BookmarkStore recordingRepository, long cutoffTime, ResultCallback resultCallback) {
        this.repository = recordingRepository;
        this.cutoffTime = cutoffTime;
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        BookmarkStore recordingRepository = this.repository;
        recordingRepository.dao.deleteSchedulesStartedBefore(this.cutoffTime);
        recordingRepository.appExecutors.mainExecutor.execute(new d_2(this.callback, 11));
    }
}

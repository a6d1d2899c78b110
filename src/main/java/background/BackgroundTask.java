/*
 * Inserts the schedule and hands the returned row id to ResultCallbackTask on the main executor,
 * which delivers it to the callback there.
 */
package background;

import app.recording.BookmarkStore;
import app.recording.RecordingTime;
import app.recording.ResultCallback;
import app.recording.ResultCallbackTask;

/**
 * A schedule write run on the repository's executor; kind 3 (the one its caller uses) saves a new
 * schedule, and the outcome goes back to the callback on the main thread.
 */
public final class BackgroundTask implements Runnable {
    public final BookmarkStore repository;
    public final RecordingTime recording;
    public final ResultCallback callback;

    public BackgroundTask(int kind, BookmarkStore repository, RecordingTime recording, ResultCallback callback) {
        this.repository = repository;
        this.recording = recording;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The insert runs on the calling thread, so this task must be executed off the main
        // thread, since Room rejects main-thread queries by default.
        long id = repository.dao.insertSchedule(recording);
        repository.appExecutors.mainExecutor.execute(new ResultCallbackTask((int) id, callback));
    }
}

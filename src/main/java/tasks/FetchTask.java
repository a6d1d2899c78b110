/*
 * A Runnable whose run looks up the next schedule. It casts target to BookmarkStore and callback
 * to NextRecordingCallback. It queries getNextSchedule on the thread running it, then posts the
 * answer to the store's main executor. A null row calls onFailure and any other row calls
 * onSuccess, so the callback always runs on that executor.
 */
package tasks;

import app.recording.BookmarkStore;
import app.recording.NextRecordingCallback;
import app.recording.RecordingTime;

/** Merged app task; kind 4: looks up the next scheduled recording in the store and answers on the main thread. */
public final class FetchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object callback;

    public FetchTask(int kind, Object target, Object callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public void run() {
        BookmarkStore store = (BookmarkStore) target;
        NextRecordingCallback cb = (NextRecordingCallback) callback;
        RecordingTime next = store.dao.getNextSchedule();
        store.appExecutors.mainExecutor.execute(() -> {
            if (next != null) cb.onSuccess(next); else cb.onFailure();
        });
    }
}

/*
 * Counts stored schedules whose time range overlaps startTime..endTime, skipping the one with
 * excludeId. It then hands the count and callback to the repository's main executor. The count
 * runs on whichever thread calls run(); only the callback step moves to the main executor.
 */
package app.recording;

import y9.g_2;

public final class CountOverlappingTask implements Runnable {
    public final BookmarkStore repository;
    public final long startTime;
    public final long endTime;
    public final int excludeId;
    public final CountCallback callback;

    public CountOverlappingTask(BookmarkStore recordingRepository, long startTime, long endTime, int excludeId, CountCallback countCallback) {
        this.repository = recordingRepository;
        this.startTime = startTime;
        this.endTime = endTime;
        this.excludeId = excludeId;
        this.callback = countCallback;
    }

    @Override
    public final void run() {
        long startTime = this.startTime;
        long endTime = this.endTime;
        BookmarkStore recordingRepository = this.repository;
        // excludeId widens from int to the DAO's long parameter.
        int count = recordingRepository.dao.countOverlappingSchedules(startTime, endTime, this.excludeId);
        CountCallback countCallback = this.callback;
        recordingRepository.appExecutors.mainExecutor.execute(new g_2(count, 1, countCallback));
    }
}

/*
 * onLoaded receives the schedule that was found; onFailure carries no detail about why none was.
 */
package recording;

import app.recording.RecordingTime;

/** Answer of the schedule lookup by id. */
public interface ScheduleLoadCallback {
    void onLoaded(RecordingTime recordingTime);

    void onFailure();
}

/*
 * Delivers the next scheduled recording that was found, or reports that the lookup failed.
 */
package app.recording;

/** Answer of the next-scheduled-recording lookup. */
public interface NextRecordingCallback {
    void onSuccess(RecordingTime scheduledRecording);

    void onFailure();
}

/*
 * Holds one scheduled recording's id and its time window. The id is fixed at construction, while
 * the start and end times may be changed afterwards.
 */
package app.recording;

/**
 * A scheduled recording: one row of the scheduled_recordings table (id, start_time, end_time),
 * times in epoch milliseconds.
 */
public final class RecordingTime {
    public final int id;
    public long startTime;
    public long endTime;

    public RecordingTime(int id, long startTime, long endTime) {
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /** A new schedule; its id comes from the insert. */
    public RecordingTime(long startTime, long endTime) {
        // The id stays 0 here because the field is final; BackgroundTask passes the inserted row
        // id on separately.
        this(0, startTime, endTime);
    }
}

/*
 * Declares the storage calls for saved recordings and for scheduled recording times. Callers run
 * these calls on repository.executors or a store's executor, then pass the result back on the main
 * executor. Results passed back include insertSchedule's new id, a row count from deleteSchedules,
 * or getNextSchedule's row. countOverlappingSchedules takes a time span and an id to leave out of
 * the count.
 */
package dao;

import app.recording.Item;
import app.recording.RecordingTime;

import java.util.ArrayList;

/** Queries and writes on saved_recordings and scheduled_recordings (implemented by RecordingDaoImpl). */
public interface ScheduledDao {
    int deleteSchedules(RecordingTime... recordingTimes);

    /** Sets fav of the recording with id {@code second} to {@code first}. */
    void updateFlags(int first, int second);

    int deleteSchedule(RecordingTime recordingTime);

    int deleteRecording(Item item);

    int deleteSchedulesStartedBefore(long time);

    /** Changes the stored path {@code first} to {@code second}. */
    void updateRecordingPath(String first, String second);

    long insertSchedule(RecordingTime recordingTime);

    ArrayList<Item> getFavorites();

    ArrayList<Item> getRecordingsByCategoryOrdered(String category);

    RecordingTime getScheduleById(long id);

    int updateRecording(Item item);

    void deleteRecordingByPath(String path);

    long insertRecording(Item item);

    /**
     * FetchTask treats a null result as there being no upcoming schedule and calls onFailure.
     */
    RecordingTime getNextSchedule();

    ArrayList<Item> getAllRecordings();

    int countOverlappingSchedules(long startTime, long endTime, long excludeId);

    ArrayList<Item> getRecordingsByCategory(String category);
}

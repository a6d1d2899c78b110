/*
 * Writes a schedule's times back by id: bind fills id, start and end, then the id again for the
 * WHERE clause, so the row keeps its key.
 */
package app.recording;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.raldanix.recorder.voicerecorder.database.AppDatabaseYakin;

/**
 * The update adapter of scheduled_recordings: RecordingDaoImpl.deleteSchedules runs it once per
 * schedule to store edited start and end times (the dao's other schedule adapters insert and delete).
 */
public final class DeleteSchedulesAdapter extends EntityDeletionOrUpdateAdapter<RecordingTime> {
    public DeleteSchedulesAdapter(AppDatabaseYakin appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        // For id 7, start 1000 and end 2000, the row with id 7 gets those times. With no such row
        // nothing changes, and a constraint failure aborts the statement.
        return "UPDATE OR ABORT `scheduled_recordings` SET `id` = ?,`start_time` = ?,`end_time` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, RecordingTime recordingTime) {
        statement.bindLong(1, recordingTime.id);
        statement.bindLong(2, recordingTime.startTime);
        statement.bindLong(3, recordingTime.endTime);
        statement.bindLong(4, recordingTime.id);
    }
}

/*
 * Inserts one schedule: Room compiles the statement once and binds each entity's id, start and end
 * in column order.
 */
package app.recording;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.raldanix.recorder.voicerecorder.database.AppDatabaseYakin;

public final class InsertScheduleAdapter extends EntityInsertionAdapter<RecordingTime> {
    public InsertScheduleAdapter(AppDatabaseYakin appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        // An id of 0 becomes NULL through nullif, so the database assigns the key; a nonzero id is
        // kept, and a duplicate aborts the insert.
        return "INSERT OR ABORT INTO `scheduled_recordings` (`id`,`start_time`,`end_time`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, RecordingTime recordingTime) {
        statement.bindLong(1, recordingTime.id);
        statement.bindLong(2, recordingTime.startTime);
        statement.bindLong(3, recordingTime.endTime);
    }
}

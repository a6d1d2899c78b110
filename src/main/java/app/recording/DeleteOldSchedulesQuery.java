/*
 * Holds the shared SQL that removes schedules starting strictly before the bound time, which
 * RecordingDaoImpl binds as placeholder 1.
 */
package app.recording;

import androidx.room.SharedSQLiteStatement;

import com.raldanix.recorder.voicerecorder.database.AppDatabaseYakin;

public final class DeleteOldSchedulesQuery extends SharedSQLiteStatement {
    public DeleteOldSchedulesQuery(AppDatabaseYakin appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM scheduled_recordings WHERE start_time < ?";
    }
}

/*
 * Deletes one schedule by primary key: Room compiles the query once and binds each entity's id, so
 * its start and end times play no part.
 */
package app.recording;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.raldanix.recorder.voicerecorder.database.AppDatabaseYakin;

public final class DeleteScheduleAdapter extends EntityDeletionOrUpdateAdapter<RecordingTime> {
    public DeleteScheduleAdapter(AppDatabaseYakin appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `scheduled_recordings` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, RecordingTime entity) {
        statement.bindLong(1, entity.id);
    }
}

/*
 * Deletes one saved recording by primary key: Room compiles the query once and binds each entity's
 * id to it, so the entity's other fields play no part.
 */
package app.recording;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.raldanix.recorder.voicerecorder.database.AppDatabaseYakin;

public final class DeleteRecordingAdapter extends EntityDeletionOrUpdateAdapter<Item> {
    public DeleteRecordingAdapter(AppDatabaseYakin appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `saved_recordings` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Item entity) {
        statement.bindLong(1, entity.id);
    }
}

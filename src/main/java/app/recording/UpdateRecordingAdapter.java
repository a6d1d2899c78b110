/*
 * Room adapter that writes every column of an Item back to its saved_recordings row, which is
 * matched by id. bind fills the eight placeholders in column order and binds the id twice: once as
 * the value written and once for the WHERE clause, so the row keeps its own id.
 */
package app.recording;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.raldanix.recorder.voicerecorder.database.AppDatabaseYakin;

public final class UpdateRecordingAdapter extends EntityDeletionOrUpdateAdapter<Item> {
    public UpdateRecordingAdapter(AppDatabaseYakin appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        // With OR ABORT, a constraint violation aborts this statement and undoes its changes, and
        // the error reaches the caller.
        return "UPDATE OR ABORT `saved_recordings` SET `id` = ?,`recording_name` = ?,`file_path` = ?,`category` = ?,`length` = ?,`time_added` = ?,`fav` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Item item) {
        statement.bindLong(1, item.id);
        bindText(statement, 2, item.name);
        bindText(statement, 3, item.filePath);
        bindText(statement, 4, item.category);
        statement.bindLong(5, item.duration);
        statement.bindLong(6, item.dateAdded);
        statement.bindLong(7, item.favorite);
        statement.bindLong(8, item.id);
    }

    /**
     * The name, path and category columns may be null. bindString does not accept null, so a null
     * value is bound as SQL NULL instead.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}

/*
 * Reusable Room statement that sets the fav column of one saved_recordings row. Callers bind the
 * flag value at index 1 and the row id at index 2.
 */
package app.recording;

import androidx.room.SharedSQLiteStatement;

import com.raldanix.recorder.voicerecorder.database.AppDatabaseYakin;

/** Sets the fav flag (first placeholder) of the recording whose id is the second. */
public final class UpdateFlagsStatement extends SharedSQLiteStatement {
    public UpdateFlagsStatement(AppDatabaseYakin appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE saved_recordings SET fav = ? WHERE id = ?";
    }
}

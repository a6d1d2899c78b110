/*
 * Reusable Room statement that rewrites every saved_recordings row pointing at one path so it
 * points at a new path. Callers bind the new path at index 1 and the old path at index 2.
 */
package app.recording;

import androidx.room.SharedSQLiteStatement;

import com.raldanix.recorder.voicerecorder.database.AppDatabaseYakin;

/** Moves a recording: the new path fills the first placeholder, the old one the second. */
public final class UpdateFilePathStatement extends SharedSQLiteStatement {
    public UpdateFilePathStatement(AppDatabaseYakin appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE saved_recordings SET file_path = ? WHERE file_path = ?";
    }
}

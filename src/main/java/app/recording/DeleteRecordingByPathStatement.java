/*
 * Room reuses one compiled statement: a caller binds the file path to parameter 1, executes, then
 * releases it, and every row holding that path is removed.
 */
package app.recording;

import androidx.room.SharedSQLiteStatement;

import com.raldanix.recorder.voicerecorder.database.AppDatabaseYakin;

/** Removes the recording stored under one file path. */
public final class DeleteRecordingByPathStatement extends SharedSQLiteStatement {
    public DeleteRecordingByPathStatement(AppDatabaseYakin appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM saved_recordings WHERE file_path = ?";
    }
}

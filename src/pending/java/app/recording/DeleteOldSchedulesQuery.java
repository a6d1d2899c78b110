package app.recording;

import app.dispatch.j0_2;

import com.raldanix.recorder.voicerecorder.database.AppDatabaseYakin;

public final class DeleteOldSchedulesQuery extends j0_2 {
    public DeleteOldSchedulesQuery(AppDatabaseYakin appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String b() {
        // The single placeholder takes a timestamp; every schedule whose start is strictly earlier
        // is removed.
        return "DELETE FROM scheduled_recordings WHERE start_time < ?";
    }
}

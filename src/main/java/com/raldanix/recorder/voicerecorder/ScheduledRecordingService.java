package com.raldanix.recorder.voicerecorder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The scheduled-recordings service (started after a scheduled recording begins); its work is the scheduler's. */
public class ScheduledRecordingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

/*
 * Runnable that starts the scheduled recording service, using the detail activity it holds as the
 * context for the intent.
 */
package com.raldanix.recorder.voicerecorder.ui.activities.scheduled_recording;

import android.content.Context;
import android.content.Intent;

import com.raldanix.recorder.voicerecorder.ScheduledRecordingService;

public final class ScheduledRecordingStarter implements Runnable {

    public final IScheduledRecordingDetailActivity activity;

    public ScheduledRecordingStarter(final IScheduledRecordingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = ScheduledRecordingService.state;
        // The held activity supplies the context, so it has to be alive when this runs.
        final Context context = this.activity;
        context.startService(new Intent(context, ScheduledRecordingService.class));
    }
}

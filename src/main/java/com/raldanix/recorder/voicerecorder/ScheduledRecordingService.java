/*
 * Each start chains two jobs on the store's executor: a cleanup with the current time as its
 * cutoff, then a fetch of the next schedule. Only a successful cleanup leads to the fetch; a
 * failed one stops the service and leaves the alarm and state as they were. The fetch result
 * either sets the alarm and state 1, or cancels the alarm and sets state 0. Every path ends with
 * stopSelf for this start.
 */
package com.raldanix.recorder.voicerecorder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import app.recording.BookmarkStore;
import app.recording.DeleteRecordingTask;
import app.recording.NextRecordingCallback;
import app.recording.RecordingTime;
import app.recording.ResultCallback;

import com.raldanix.recorder.voicerecorder.didagger2.MyApp;

import tasks.FetchTask;

/**
 * Keeps one alarm for the next scheduled recording: drops the schedules that already started, then
 * sets an alarm that starts RecordingServiceYakin (which records until the schedule's end) at the
 * start of the earliest one left. Started after a schedule is saved and after a scheduled recording
 * begins.
 */
public class ScheduledRecordingService extends Service {
    /** 1 while an alarm is set for a next schedule, 0 when there is none. */
    public static int state;

    public BookmarkStore recordingsRepository;

    @Override
    public void onCreate() {
        super.onCreate();
        // MyApp.appComponent must already be built when this service is created.
        recordingsRepository = MyApp.appComponent.bookmarkStoreProvider.get();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        BookmarkStore store = recordingsRepository;
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // The same request code and target give the same PendingIntent each time, so a new alarm
        // replaces the old one and cancel finds it.
        PendingIntent operation = PendingIntent.getService(this, 0, new Intent(this, RecordingServiceYakin.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NextRecordingCallback next = new NextRecordingCallback() {
            @Override
            public void onSuccess(RecordingTime scheduledRecording) {
                // From API 31 exact alarms need permission; without it the inexact alarm may fire
                // some time after startTime.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, scheduledRecording.startTime, operation);
                } else {
                    alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, scheduledRecording.startTime, operation);
                }
                state = 1;
                // stopSelf(startId) stops only if no newer start came in, so a later start still
                // runs its own chain.
                stopSelf(startId);
            }

            @Override
            public void onFailure() {
                // No schedule left: the alarm of a removed one must not fire.
                alarmManager.cancel(operation);
                state = 0;
                stopSelf(startId);
            }
        };
        ResultCallback cleaned = new ResultCallback() {
            @Override
            public void onSuccess() {
                store.executors.execute(new FetchTask(4, store, next));
            }

            @Override
            public void onFailure() {
                stopSelf(startId);
            }
        };
        store.executors.execute(new DeleteRecordingTask(store, System.currentTimeMillis(), cleaned));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

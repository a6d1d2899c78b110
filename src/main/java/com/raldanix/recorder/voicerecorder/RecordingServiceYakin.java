/*
 * Records from the microphone as a foreground service. Either a bound screen calls startRecording,
 * or a start without the activity extra takes the scheduled path. startRecording posts an ongoing
 * notification, configures a MediaRecorder from saved preferences and schedules a
 * RecordingTickTask every 100 ms. The service and the tick task share mediaRecorder, elapsedTime,
 * timerTask and callback as public fields, and the bound screen sees progress through the
 * callback's view model. stopRecording releases the recorder and resets the view model. If audio
 * was captured, it also saves an Item row through the BookmarkStore executors. On the scheduled
 * path, onStartCommand queues a FetchTask whose callback receives a RecordingTime and records for
 * its span when permissions allow.
 */
package com.raldanix.recorder.voicerecorder;

import android.content.pm.PackageManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.databinding.ObservableInt;

import storage.FileStorage;

import app.support.AdConsentChecker;

import app.recording.BookmarkStore;
import app.recording.Item;
import app.recording.NextRecordingCallback;
import app.recording.RecordingTime;

import app.rate.RecorderInfoListener;

import com.applovin.impl.mediation.v_2;
import com.raldanix.recorder.voicerecorder.didagger2.MyApp;
import com.raldanix.recorder.voicerecorder.ui.activities.MainActivity;

import androidx.core.content.ContextCompat;

import tasks.FetchTask;

import java.util.Timer;
import java.util.TimerTask;

import recording.RecordViewModel;

public class RecordingServiceYakin extends Service {


    public static final int FLAG_NONE;

    /**
     * Tag for every log line in this class, including the error paths of start, stop and the
     * scheduled fetch.
     */
    private static final String SCHEDULED_RECORDER_TAG = "SCHEDULED_RECORDER_TAG";

    static {
        FLAG_NONE = 0;
    }

    /**
     * Assigned in onCreate. Used for its executors and dao when a recording is saved, and for the
     * scheduled fetch in onStartCommand.
     */
    public BookmarkStore recordingManager;
    public final String logTag = this.getClass().getSimpleName();
    public String fileName = null;
    public String filePath = null;
    public MediaRecorder mediaRecorder = null;
    /**
     * Milliseconds recorded so far. Reset to 0 on each start, raised by 100 on every tick, and
     * stored as the Item duration on stop.
     */
    public long elapsedTime = 0;
    /**
     * Non-null while ticks should continue; the tick task cancels itself once it sees null here.
     */
    public TimerTask timerTask = null;
    public final LocalBinder binder = new LocalBinder();
    public boolean isRecording = false;
    public boolean isActive = false;
    /**
     * Every use casts this to RecordViewModel.ViewModelCallback to reach the view model. Null
     * means no screen is attached, and stopRecording then stops the service.
     */
    public RecordingCallback callback = null;

    public interface RecordingCallback {
    }

    public final class LocalBinder extends Binder {
        /**
         * A local client that binds gets this instance directly and can set callback on it.
         */
        public RecordingServiceYakin getService() { return RecordingServiceYakin.this; }
    }

    /** The intent that starts this service; activityStarter says an activity (not a schedule) starts it. */
    public static Intent makeIntent(Context context, boolean activityStarter) {
        // onStartCommand reads the same key; a false or missing value sends it down the scheduled
        // path.
        return new Intent(context, RecordingServiceYakin.class).putExtra("com.recorder.voicerecoder.audiorecoder.soundrecoder.EXTRA_ACTIVITY_STARTER", activityStarter);
    }

    public RecordingServiceYakin() {
    }


    @Override
    public final void onCreate() {
        super.onCreate();
        // Must be set before any start, stop or scheduled fetch, since all of them use the store.
        this.recordingManager = MyApp.appComponent.bookmarkStoreProvider.get();


    }


    /**
     * this method will create the notification for  recording
     */

    public final Notification buildNotification() {

        // Stays empty below Android O, where no channel is created and the builder does not use
        // the id.
        String channelID = "";

        String channel = "recording_service";
        String channelName = "Recording Service";
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


            channelID = channel;

            // Creating a channel whose id already exists leaves that channel in place, so
            // repeating this on each start is harmless.
            NotificationChannel chan = new NotificationChannel(channel, channelName, NotificationManager.IMPORTANCE_LOW);

            chan.setLightColor(Color.BLUE);

            chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            NotificationManager notificationManager;


            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            notificationManager.createNotificationChannel(chan);

        }


        builder = new NotificationCompat.Builder(getApplicationContext(), channelID);

        builder.setSmallIcon(R.drawable.microphone_on_white_48_fill);

        builder.setContentTitle(getString(R.string.notification_recording));

        builder.setContentText(getString(R.string.notification_recording_text));

        builder.setOngoing(true);

        // If building the pending intent with FLAG_UPDATE_CURRENT throws, it is built again with
        // FLAG_MUTABLE; either way a tap opens MainActivity.
        try {

            builder.setContentIntent(PendingIntent.getActivities(getApplicationContext(), 0, new Intent[]{new Intent(getApplicationContext(), MainActivity.class)}, PendingIntent.FLAG_UPDATE_CURRENT));

        } catch (Exception e) {

            builder.setContentIntent(PendingIntent.getActivities(getApplicationContext(), 0, new Intent[]{new Intent(getApplicationContext(), MainActivity.class)}, PendingIntent.FLAG_MUTABLE));

        }

        return builder.build();
    }

    public final void createFilePath() {
        // The millisecond timestamp gives each start its own name. Both fields are read again by
        // stopRecording, so this must run before setOutputFile.
        this.fileName = "myrec" + System.currentTimeMillis();
        this.filePath = FileStorage.getDirectory(this) + "/" + this.fileName + "." + AdConsentChecker.getEncoding(getApplicationContext());
        Log.e("xxxttt", this.filePath);
        Log.d(SCHEDULED_RECORDER_TAG, "mFilePath =  " + this.filePath);
    }

    /**
     * this method will start the recording
     *
     * @param maxDuration set the max duration of audio
     */

    public final void startRecording(int maxDuration) {
        // Any failure here is logged, the recorder is released and the notification removed, and
        // isRecording stays false.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The service goes foreground before the microphone is opened; from Android 13 the
                // microphone service type is passed with it.
                startForeground(2, buildNotification(),
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
            } else {
                startForeground(2, buildNotification());
            }


            createFilePath();
            // MediaRecorder needs its setters in this order: source, then format, then encoder and
            // output file, all before prepare(). Out of order they throw IllegalStateException,
            // which the catch below handles.
            this.mediaRecorder = new MediaRecorder();
            this.mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);

            this.mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            this.mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

            this.mediaRecorder.setOutputFile(filePath);

            // A value of zero or less means no limit; reaching the limit is reported to the
            // RecorderInfoListener set below.
            this.mediaRecorder.setMaxDuration(maxDuration);

            this.mediaRecorder.setAudioChannels(1);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                SharedPreferences sharedPref;
                sharedPref = getSharedPreferences("background_voice_reduction", Context.MODE_PRIVATE);


                // When the flag is set, the microphone is aimed at the user with the narrowest
                // field (1.0). Otherwise direction and field stay at the device default (0.0).
                boolean ReduceNoise = sharedPref.getBoolean("isCheck", false);

                if (ReduceNoise) {
                    mediaRecorder.setPreferredMicrophoneDirection(MediaRecorder.MIC_DIRECTION_TOWARDS_USER);


                    mediaRecorder.setPreferredMicrophoneFieldDimension(1.0f);

                } else {


                    mediaRecorder.setPreferredMicrophoneDirection(MediaRecorder.MIC_DIRECTION_UNSPECIFIED);

                    mediaRecorder.setPreferredMicrophoneFieldDimension(0.0f);
                }

            }
            this.mediaRecorder.setAudioSamplingRate(44100);

            SharedPreferences sharedPref;
            sharedPref = getApplicationContext().getSharedPreferences("kbps", Context.MODE_PRIVATE);
            // Stored in kbps; the default 64 gives 64 * 1000 = 64000 bit/s.
            int savedValue = sharedPref.getInt("count", 64);
            int bitrate = savedValue * 1000;

            this.mediaRecorder.setAudioEncodingBitRate(bitrate);
            this.mediaRecorder.setOnInfoListener(new RecorderInfoListener(this));

            this.mediaRecorder.prepare();
            this.mediaRecorder.start();
            long startTime = System.currentTimeMillis();
            this.isRecording = true;
            this.isActive = true;
            // Each start gets a new Timer. The first tick comes 100 ms after start and then every
            // 100 ms, each adding 100 ms to elapsedTime.
            Timer timer = new Timer();
            // Reset before scheduling so the first tick counts from zero.
            this.elapsedTime = 0;
            this.timerTask = new RecordingTickTask(this);
            timer.scheduleAtFixedRate(this.timerTask, 100L, 100L);

        } catch (Exception e) {
            Log.e(SCHEDULED_RECORDER_TAG, this.logTag + " - startRecording(): prepare() failed" + e);
            // Releasing after a partial setup frees the microphone, and nulling it keeps onDestroy
            // from calling stopRecording.
            if (this.mediaRecorder != null) {
                this.mediaRecorder.release();
                this.mediaRecorder = null;
            }
            stopForeground(true);
        }

        // Runs after the try block; the view model is marked active only when recording started. The
        // callback must be a RecordViewModel.ViewModelCallback, or the cast throws.
        if (this.callback != null && this.isRecording) {

            RecordViewModel recordingViewModel = ((RecordViewModel.ViewModelCallback) this.callback).viewModel;

            recordingViewModel.recordingActive.set(true);
            recordingViewModel.serviceActive.set(true);
        }
    }

    /**
     * this method will stop the recording
     */

    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void stopRecording() {
        try {
            // stop() throws if no valid audio was captured; that is logged, cleanup continues and
            // no row is saved. A null recorder still throws here, the rest of the block is skipped
            // and the exception is only printed.
            boolean captured = true;
            try {
                this.mediaRecorder.stop();
            } catch (RuntimeException e) {
                captured = false;
                Log.e(SCHEDULED_RECORDER_TAG, this.logTag + " - stopRecording(): stop() failed" + e);
            }
            this.mediaRecorder.release();

            this.isRecording = false;
            this.isActive = false;
            this.mediaRecorder = null;

            // The saved category defaults to mp3 when none was stored.
            SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("category_save", Context.MODE_PRIVATE);

            String myResult = sharedPreferences.getString("category", "mp3");

            // The duration is the tick-counted elapsedTime, not the span between wall-clock times.
            // The last argument is a count saved under favorite_dialog, 0 if unset.
            Item recording = new Item(this.fileName, this.filePath, myResult, this.elapsedTime, System.currentTimeMillis(), getApplicationContext().getSharedPreferences("favorite_dialog", Context.MODE_PRIVATE).getInt("count",0));

            if (this.callback != null) {

                RecordViewModel recordingViewModel = ((RecordViewModel.ViewModelCallback) this.callback).viewModel;

                recordingViewModel.serviceActive.set(false);
                recordingViewModel.recordingActive.set(false);
                ObservableInt timerSeconds = recordingViewModel.timerSeconds;
                // Clears the displayed seconds so the next recording starts at zero.
                if (timerSeconds.get() != 0) {
                    timerSeconds.set(0);
                }
            }
            // The row is saved off the main thread; a bound screen then gets it with its new id.
            RecordingCallback bound = this.callback;
            // Copied to locals so the background task keeps the values from stop time even if
            // callback is later cleared, for example by onDestroy.
            BookmarkStore store = this.recordingManager;
            if (captured) store.executors.execute(() -> {
                // The long row id is narrowed to int. postValue is used because this runs on an
                // executor thread.
                recording.id = (int) store.dao.insertRecording(recording);
                if (bound != null) ((RecordViewModel.ViewModelCallback) bound).viewModel.savedRecording.postValue(recording);
            });
            // Cancelling here stops further ticks; nulling the field also makes a tick already
            // running cancel itself.
            if (this.timerTask != null) {
                this.timerTask.cancel();
                this.timerTask = null;
            }
            // While a screen is bound the service stays alive for the next recording; without one
            // it stops after this one.
            if (this.callback == null) {
                this.stopSelf();

            }
            // Removes the ongoing notification as the service leaves the foreground.
            stopForeground(true);
        } catch (Exception e) {
            System.out.println("RecordingService.stopRecording e = " + e);
        }

    }


    @Override
    public final IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A recorder that is still set means recording was never stopped, so it is stopped and
        // saved here.
        if (this.mediaRecorder != null) {
            stopRecording();

        }
        // Cleared only after stopRecording, so that call can still reset the view model.
        if (this.callback != null) {
            this.callback = null;
        }
    }


    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The intent is used without a null check. With START_NOT_STICKY the system does not
        // redeliver a null intent after a kill.
        if (!intent.getBooleanExtra("com.recorder.voicerecoder.audiorecoder.soundrecoder.EXTRA_ACTIVITY_STARTER", false)) {
            BookmarkStore recordingManager = this.recordingManager;
            NextRecordingCallback nextRecordingCallback = new NextRecordingCallback() {
                @Override
                public final void onSuccess(RecordingTime scheduledRecording) {
                    // The span between the two times becomes the max duration; for example, 5000
                    // and 65000 give 60000.
                    int duration = (int) (scheduledRecording.endTime - scheduledRecording.startTime);
                    final RecordingServiceYakin service = RecordingServiceYakin.this;

                    // A recording already running is left alone, but the schedule work below still
                    // runs.
                    if (!service.isRecording) {

                        // Recording starts only when both permissions are granted; from Android 13
                        // the storage permission is never granted, so only the microphone is
                        // checked there.
                        boolean hasStoragePermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(service, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;


                        boolean hasMicPermission = ContextCompat.checkSelfPermission(service, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED;

                        if (hasStoragePermissions && hasMicPermission) {


                            service.startRecording(duration);
                        }
                    }

                    BookmarkStore store = service.recordingManager;
                    v_2 scheduledRecordingTask = new v_2(4, store, scheduledRecording, null);
                    store.executors.executor.execute(scheduledRecordingTask);
                    try {

                        // From Android O, starting a service while in the background can throw
                        // IllegalStateException. The posted runnable swallows it itself.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            // Posting defers the start to the main thread.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public final void run() {


                                    Context context = RecordingServiceYakin.this;
                                    Intent intent1 = new Intent(context, ScheduledRecordingService.class);
                                    try {
                                        context.startService(intent1);
                                    } catch (Exception ignored) {
                                    }

                                }
                            });
                        } else {



                            Intent intent = new Intent(service, ScheduledRecordingService.class);

                            service.startService(intent);

                        }
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public final void onFailure() {
                    String tag = RecordingServiceYakin.this.logTag;
                    Log.e(SCHEDULED_RECORDER_TAG, tag + " - getNextScheduledRecording(): error in retrieving next scheduled recording");
                }
            };
            FetchTask fetchTask = new FetchTask(4, recordingManager, nextRecordingCallback);

            recordingManager.executors.executor.execute(fetchTask);
        }
        // If the process is killed, the system does not recreate the service until a new start
        // command arrives.
        return START_NOT_STICKY;
    }
}

/*
 * Runs as a foreground service that waits on EventBus for a cut job to finish and then reports the
 * result. onCreate shows an ongoing notification, sets the shared static isRunning flag and
 * registers for events, and onDestroy unregisters. When a CutFinishedEvent arrives, checkSuccess
 * removes the ongoing notification, reads the new file's duration and posts a SongAddedEvent. It
 * then asks the media scanner to index the file and posts a completion notification, which opens
 * CuttedActivityYakin with the path only when the cut succeeded.
 */
package com.raldanix.recorder.voicerecorder.ui.cut.ringdroid.soundfile;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.ui.activities.CuttedActivityYakin;

import java.io.File;
import java.util.Calendar;

import songs.CutFinishedEvent;
import songs.MediaScanListener;
import songs.SongAddedEvent;
import songs.SongInfo;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ServiceRingtones extends Service {

    /**
     * Static, so other code can check it without a reference to the service; it is set true in
     * onCreate and cleared when a cut result arrives, not when the service is destroyed.
     */
    public static boolean isRunning = false;
    /**
     * Both branches of onCreate fill this in, and checkSuccess uses it to create the channel and
     * post the result, so checkSuccess depends on onCreate having run.
     */
    public NotificationManager notificationManager;
    public NotificationCompat.Builder notificationBuilder;

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is used only through start
        // requests.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // From Android O on, notifications need a channel, so one is created here with the app
        // name as its ID, and checkSuccess later posts to that same ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            isRunning = true;
            String NOTIFICATION_CHANNEL_ID = getString(R.string.app_name);
            String channelName = "My Background Service";
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);
            notificationManager = manager;
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
            Notification notification = notificationBuilder.setOngoing(true)
                    .setSmallIcon(R.drawable.ic_lang_ger)
                    .setAutoCancel(false)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(getString(R.string.mesage_notifi))
                    .setPriority(NotificationManager.IMPORTANCE_MIN)
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .build();

            // The foreground notification uses ID 2 here and 111 below, while the result
            // notification uses ID 10, so the two never replace each other.
            startForeground(2, notification);
        } else {
            isRunning = true;

            notificationBuilder = new NotificationCompat.Builder(this, getString(R.string.app_name));
            Notification notification = notificationBuilder.setSmallIcon(R.drawable.ic_lang_ger)
                    .setAutoCancel(false)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(getString(R.string.mesage_notifi))
                    .build();
            if (notificationManager == null) {
                notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            }
            notificationBuilder.setPriority(NotificationManager.IMPORTANCE_MIN);
            startForeground(111, notification);
        }

        // Must be balanced by the unregister in onDestroy, or EventBus keeps a reference to the
        // destroyed service.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Runs on the main thread whichever thread posted the event. A null event is ignored, except
     * that isRunning is still cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkSuccess(CutFinishedEvent messageEvent) {
        isRunning = false;
        if (messageEvent != null) {
            String path = messageEvent.path;
            // Passing true removes the ongoing notification as well as leaving the foreground
            // state.
            stopForeground(true);
            Intent intentCutted = null;
            // Any failure in this block, such as metadata extraction failing on an unreadable
            // file, is swallowed and leaves intentCutted null, so the result notification gets no
            // tap action.
            try {
                File f = new File(path);
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                mmr.setDataSource(path);
                // The duration arrives as a string of milliseconds, or null if the file lacks that
                // metadata, and is passed on unparsed.
                String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                String nameSong = f.getName();
                String namePath = String.valueOf(f.length()/1024);
                long timeStamp = Calendar.getInstance().getTimeInMillis();
                SongInfo songmodel = new SongInfo(nameSong, duration, path);
                // Subscribers hear of the new file before indexing ends, because scanFile returns
                // at once and reports to MediaScanListener later.
                EventBus.getDefault().post(new SongAddedEvent(songmodel));
                MediaScannerConnection.scanFile(getApplicationContext(), new String[]{path}, null, new MediaScanListener());
                Context mContext = getApplicationContext();
                intentCutted = new Intent(mContext, CuttedActivityYakin.class);
                intentCutted.putExtra("URI_SONG", path);
                intentCutted.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            } catch (Exception e) {
            }
            // Request code 1022 with FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with
            // that code, so the tap action carries the latest path.
            PendingIntent contentIntent = intentCutted == null ? null
                    : PendingIntent.getActivity(this, 1022, intentCutted, PendingIntent.FLAG_CANCEL_CURRENT);
            Context mContext = getApplicationContext();
            String NOTIFICATION_CHANNEL_ID = getString(R.string.app_name);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mContext, NOTIFICATION_CHANNEL_ID);
            notificationBuilder.setSmallIcon(R.drawable.ic_lang_ger)
                    .setColor(getResources().getColor(R.color.primary))
                    .setContentTitle(getString(R.string.app_name))
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
            // Only a successful cut makes the notification clickable; a failed cut just shows the
            // second message.
            if (messageEvent.success) {
                notificationBuilder.setContentIntent(contentIntent);
                notificationBuilder.setContentText(getString(R.string.mesage_notifi_popup));
            } else
                notificationBuilder.setContentText(getString(R.string.mesage_notifi_popup2));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelId = getString(R.string.app_name);
                String channelName = "My Background Service";
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_NONE);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                notificationManager.createNotificationChannel(notificationChannel);
                notificationBuilder.setPriority(NotificationManager.IMPORTANCE_HIGH);
            } else {
                notificationBuilder.setPriority(NotificationManager.IMPORTANCE_LOW);
            }

            // With the fixed ID 10, a later result replaces this notification instead of adding
            // another.
            notificationManager.notify(10 /* ID of notification */, notificationBuilder.build());
            // Drops the event from EventBus's sticky cache, so a subscriber that registers later
            // does not receive this result again.
            EventBus.getDefault().removeStickyEvent(messageEvent);
        }
    }
}

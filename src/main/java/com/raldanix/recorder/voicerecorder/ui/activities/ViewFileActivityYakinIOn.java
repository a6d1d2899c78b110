/*
 * Shows one recording passed in by intent, plays it with a MediaPlayer and mirrors playback on a
 * plain seek bar and a waveform seek bar that also carries bookmark markers loaded from a Room
 * database. onCreate reads the item, fills the title, date and length views, wires click and seek
 * listeners and, when conditions allow, fills the top frame with a native ad or a loading
 * placeholder. startPlayer prepares a new player at a given position, and progressRunnable then
 * polls its position once a second on the shared handler until pausePlayback or stopPlayback
 * removes it or the player becomes null. stopPlayback releases the player and nulls the field, so
 * later calls must check for null or call startPlayer again. A local broadcast on
 * "reload_list_bookmark" reloads the markers while the activity exists.
 */
package com.raldanix.recorder.voicerecorder.ui.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;

import app.recording.Bookmark;
import app.recording.BookmarkStore;
import app.recording.Item;

import listeners.FastForwardAction;
import listeners.ReturnToMainClick;
import listeners.ViewFileNativeAdLoader;
import listeners.OptionsDialogAction;
import listeners.PlayPauseAction;
import listeners.ToastMessageObserver;
import listeners.PlaybackSeekListener;
import listeners.ResultObserver;
import listeners.RewindAction;
import listeners.WriteSettingsClickListener;
import listeners.FileOptionsClick;

import kotlin.jvm.internal.Intrinsics;
import app.support.AdConsentChecker;
import app.support.AdRequestState;
import app.support.NetworkChecker;

import com.applovin.impl.mediation.debugger.ui.a.n_2;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.masoudss.lib.WaveformSeekBar;
import com.nlbn.ads.util.b_2;
import com.nlbn.ads.util.f_2;
import com.nlbn.ads.util.k_2;
import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.database.BookmarkRoomDB;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import format.DateFormatter;
import waveform.WaveformListener;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.files.RecordingViewModel;
import ads.AdManager;
import ui.permission.PermissionBottomSheet;
import org.greenrobot.eventbus.EventBus;

/**
 * Listeners built with this activity reach its public fields and methods directly, so most state
 * is public rather than passed as arguments.
 */
public class ViewFileActivityYakinIOn extends BaseActivity implements PermissionBottomSheet.DismissListener {
    /**
     * Static, so it keeps the item opened last even after this activity is gone; a negative id
     * marks a preview item, which hides the options button and date and sends back presses to
     * MainActivity.
     */
    public static Item currentItem;

    /**
     * After onCreate, seekBar and progressBar refer to the same view.
     */
    public SeekBar seekBar = null, progressBar;
    public WaveformSeekBar waveformSeekBar;

    public ImageView playButton = null;
    public ImageView speedButton, backButton, bookmarkButton, addBookmarkButton;
    public static TextView titleText;
    public TextView currentTimeText = null;
    public TextView dateText = null;
    public TextView lengthText = null;
    public LinearLayout ringtoneLayout=null, homeLayout = null;
    public MediaPlayer mediaPlayer = null;
    public static boolean fromPreview = false;
    public boolean isPlaying = false;
    /**
     * Total length split for display, for example 125000 ms gives 2 minutes and 125 - 120 = 5
     * seconds, shown as "02:05".
     */
    public long minutes = 0;
    public long seconds = 0;
    /**
     * All four fields end up pointing at the same frame found by R.id.fr_ads.
     */
    public FrameLayout adsContainer, adContainer, optionsView, overlayView;
    public View forwardButton, rewindButton;
    public Runnable updateRunnable;
    public int favoriteState;
    public android.app.Dialog pendingDialog;
    public static boolean skipExit;
    public int itemType;
    /**
     * Only read here: when true, onResume shows the ad frame again and calls into b_2.
     */
    public boolean adNeedsReload = false;
    public TextView homeText;

    public RecordingViewModel viewModel;
    /**
     * Both names refer to one list, which onCreate fills with eight values from 0.25 to 2.0 in
     * steps of 0.25.
     */
    public final ArrayList<Double> speeds = new ArrayList<>(), playbackSpeeds = speeds;

    /* Bookmark */
    public BookmarkRoomDB bookmarkDb, database;
    public BookmarkStore bookmarkStore;

    /**
     * Keyed by bookmark time with empty labels, so two bookmarks at the same time collapse into
     * one marker.
     */
    public final HashMap<Float, String> markers = new HashMap<>();

    /**
     * Intrinsics.checkNotNull throws NullPointerException for a null activity; the item travels
     * under "DATA_RECORD", the key onCreate reads back.
     */
    public static Intent newIntent(FragmentActivity activity, Item item){
        Intrinsics.checkNotNull(activity);
        Intent intent = new Intent(activity, ViewFileActivityYakinIOn.class);
        intent.putExtra("DATA_RECORD", item);
        return intent;
    }

    /**
     * Registered in onCreate and unregistered in onDestroy, so marker reloads only happen between
     * those two calls.
     */
    public final BroadcastReceiver reloadReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            refreshMarkers();
        }
    };

    /**
     * Reapplied from onWindowFocusChanged so the hidden navigation bar stays hidden each time the
     * window regains focus.
     */
    public void fullScreenImmersive(View currentView) {
        currentView.setSystemUiVisibility(0
                | View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        );
    }

    @Override
    public final void onDismissed() {
        // Called when the permission bottom sheet closes, making the ad frame visible again.
        adsContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onBackPressed() {
        // Preview items leave by opening MainActivity and finishing instead of popping back to the
        // previous screen.
        if(currentItem.id < 0){
            EventBus analytics = EventBus.getDefault();
            analytics.post("CONST_PREVIEW_VOICE_EFFECT");
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
        else {
            fromPreview = true;
            EventBus analytics = EventBus.getDefault();
            analytics.post("CONST_PREVIEW_VOICE_EFFECT");
            // Only touches the back-stack check when ads are enabled, before the default back
            // handling runs.
            if(AdManager.getInstance().adsEnabled) AdConsentChecker.setBackStackCheck(this, true);
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_file_yakin);

        // Filled on every creation; the list starts empty because each activity instance has its
        // own field.
        speeds.add(0.25);
        speeds.add(0.5);
        speeds.add(0.75);
        speeds.add(1.0);
        speeds.add(1.25);
        speeds.add(1.5);
        speeds.add(1.75);
        speeds.add(2.0);

        /* Bookmark */
        database = bookmarkDb = BookmarkRoomDB.Companion.getInstance(this);
        bookmarkStore = new BookmarkStore();

        LocalBroadcastManager.getInstance(this)
                .registerReceiver(
                        reloadReceiver, new IntentFilter("reload_list_bookmark"));
        /* Bookmark */

        adContainer = optionsView = overlayView = adsContainer = findViewById(R.id.fr_ads);
        bookmarkButton = findViewById(R.id.btnBookmark);
        addBookmarkButton = findViewById(R.id.btnAddBookmark);
        ringtoneLayout = findViewById(R.id.ll_set_ringtone);
        homeLayout = findViewById(R.id.llBtnHome);
        homeText = findViewById(R.id.tvHome);

        // Resets the stored speed to the string "1.0", so each opened file starts at normal speed.
        SharedPreferences.Editor editor = getSharedPreferences("speed", MODE_PRIVATE).edit();
        editor.putString("count", "1.0");
        editor.apply();

        this.getWindow().getDecorView().setSystemUiVisibility(0
                | View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);


        adsContainer = findViewById(R.id.fr_ads);
        // Ads show only when the network is up, f_2's check passes and the remote flag, true by
        // default, allows it; otherwise the frame is emptied.
        if(NetworkChecker.isNetworkConnected(this)
                && f_2.g(this).d()
                && this.getSharedPreferences("DATA_REMOTE_CONFIG", MODE_PRIVATE)
                .getBoolean("is_load_native_preview", true)) {
            adsContainer.setVisibility(View.VISIBLE);
            // A native ad already held in AdRequestState is bound at once; without one, a shimmer
            // placeholder fills the frame while ViewFileNativeAdLoader waits for a new ad.
            if(AdRequestState.nativeAd != null) {
                NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(this)
                        .inflate(R.layout.layout_native_admod_small, null);
                adsContainer.removeAllViews();
                adsContainer.addView(nativeAdView);
                AdManager.getInstance().n(AdRequestState.nativeAd, nativeAdView);
            } else {
                View nativeView = LayoutInflater
                        .from(this)
                        .inflate(R.layout.layout_native_shimmer_small, null);
                adsContainer.removeAllViews();
                adsContainer.addView(nativeView);
                k_2 adHelper = AdManager.getInstance();
                String preferencesKey = this.getString(R.string.native_all);
                adHelper.l(this, new ViewFileNativeAdLoader(this), preferencesKey);
            }
        } else {
            adsContainer.removeAllViews();
        }

        viewModel = new ViewModelProvider(this).get(RecordingViewModel.class);
        viewModel.toastLiveData.observe(this, new ResultObserver(this, 0));
        viewModel.messageLiveData.observe(this, new ToastMessageObserver(this));

        // The item must be present: its fields are read right away, and a missing extra leaves
        // currentItem null and fails on the next line.
        currentItem = getIntent().getParcelableExtra("DATA_RECORD");
        itemType = currentItem.id;
        favoriteState = currentItem.favorite;
        // Both fields refer to the same polling runnable.
        updateRunnable = progressRunnable;
        Log.e("xxx", currentItem.toString());
        long duration = currentItem.duration;
        minutes = TimeUnit.MILLISECONDS.toMinutes(duration);
        seconds = TimeUnit.MILLISECONDS.toSeconds(duration)
                - TimeUnit.MINUTES.toSeconds(minutes);

        titleText  = findViewById(R.id.tvFileName);
        dateText  = findViewById(R.id.tvDateAdded);
        backButton  = findViewById(R.id.icBack);
        lengthText = findViewById(R.id.file_length_text_view);
        currentTimeText = findViewById(R.id.current_progress_text_view);
        progressBar = seekBar = findViewById(R.id.seekbar);
        waveformSeekBar = findViewById(R.id.waveform_seek_bar);
        speedButton = findViewById(R.id.iv_speed);
        seekBar.setOnSeekBarChangeListener(new PlaybackSeekListener(this));
        // The waveform is drawn from the audio file at the item's path.
        waveformSeekBar.setSampleFrom(currentItem.filePath);
        waveformSeekBar.setOnProgressChanged(new WaveformListener(this));
        playButton = findViewById(R.id.fab_play);
        playButton.setOnClickListener(new PlayPauseAction(this));
        dateText.setText(DateFormatter.formatDate(currentItem.dateAdded));
        titleText.setText(currentItem.name);
        lengthText.setText(String.format("%02d:%02d", minutes, seconds));

        speedButton.setOnClickListener(new com.facebook.internal.j0_2(this, 4));

        (rewindButton = findViewById(R.id.btnTuaCham)).setOnClickListener(new RewindAction(this));

        (forwardButton = findViewById(R.id.btnTuaNhanh)).setOnClickListener(new FastForwardAction(this));

        findViewById(R.id.btnOptionViewFile).setOnClickListener(new OptionsDialogAction(this));

        bookmarkButton.setOnClickListener(new com.applovin.impl.a.a.b.a.d_2(this, 3));

        addBookmarkButton.setOnClickListener(new FileOptionsClick(this, 0));

        // In a fresh activity the player is still null here, so both bookmark buttons start
        // disabled; startPlayer and onPlayerPrepared enable them.
        if(mediaPlayer != null) {
            addBookmarkButton.setEnabled(true);
            bookmarkButton.setEnabled(true);
        } else {
            addBookmarkButton.setEnabled(false);
            bookmarkButton.setEnabled(false);
        }

        ringtoneLayout.setOnClickListener(new WriteSettingsClickListener(this));

        homeLayout.setOnClickListener(new ReturnToMainClick(this));

        backButton.setOnClickListener(new n_2(this, 1));

        // Preview items have no file options and no date.
        if(currentItem.id < 0) {
            findViewById(R.id.btnOptionViewFile).setVisibility(View.GONE);
            findViewById(R.id.tvDateAdded).setVisibility(View.GONE);
        }

        // The gradient spans the measured text width across and the text size down, and repeats
        // beyond that box.
        float textWidth = homeText.getPaint().measureText(homeText.getText().toString());
        LinearGradient textShader = new LinearGradient(
                0f, 0f, textWidth, homeText.getTextSize(),
                new int[]{Color.parseColor("#FFFF512F"), Color.parseColor("#FFF09819")},
                null,
                Shader.TileMode.REPEAT);
        homeText.getPaint().setShader(textShader);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(reloadReceiver);
        if (mediaPlayer != null) {
            stopPlayback();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            isPlaying = false;
            pausePlayback();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if(adNeedsReload) {
            adsContainer.setVisibility(View.VISIBLE);
            b_2.f().e(ViewFileActivityYakinIOn.class);
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            final Window window = getWindow();
            if (window != null) {
                fullScreenImmersive(window.getDecorView());
            }
        }
    }

    /**
     * Runs the DAO query on the calling thread and replaces all markers with the current bookmarks
     * of currentItem.
     */
    public final void refreshMarkers() {
        List<Bookmark> bookmarkList = bookmarkDb.bookmarkDao().getBookmarks(currentItem.id);
        markers.clear();
        for (Bookmark bookmark : bookmarkList) {
            markers.put(bookmark.time, "");
        }
        waveformSeekBar.setMarker(markers);
    }

    public final void resumePlayback() { new PlayPauseAction(this).performAction(); }

    public final void showMessage(Activity activity, String msg) { showToast(activity, msg); }

    public final void startPlayingFrom(int position) { startPlayer(position); }

    public final void updateSeekBar() { scheduleProgressUpdate(); }

    /**
     * Enables bookmarking and reloads markers before starting playback.
     */
    public final void onPlayerPrepared() { addBookmarkButton.setEnabled(true); bookmarkButton.setEnabled(true); refreshMarkers(); mediaPlayer.start(); }

    public final void onPlaybackCompleted() { stopPlayback(); }

    /**
     * Showing the play icon and removing pending polls happen even without a player; pause is only
     * called when one exists.
     */
    public final void pausePlayback() {
        playButton.setBackgroundResource(R.drawable.ic_play_voice_effects);
        handler.removeCallbacks(progressRunnable);
        if (mediaPlayer != null){
            mediaPlayer.pause();
        }
    }

    /**
     * Prepares synchronously on the calling thread, sets both bars to the duration in milliseconds
     * and seeks to currentSeekPos, also in milliseconds; it does not call start().
     */
    public final void startPlayer(int currentSeekPos) {
        // A new player is created on every call and assigned to the field before setup. If
        // prepare() throws, the player is released and the field is set back to null.
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(currentItem.filePath);
            mediaPlayer.prepare();
            // Both maxima are in milliseconds, so raw getCurrentPosition values map straight onto
            // the bars.
            seekBar.setMax(mediaPlayer.getDuration());
            waveformSeekBar.setMaxProgress(mediaPlayer.getDuration());
            mediaPlayer.seekTo(currentSeekPos);
            addBookmarkButton.setEnabled(true);
            bookmarkButton.setEnabled(true);
            refreshMarkers();
            // On reaching the end the player is released through stopPlayback.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public final void onCompletion(MediaPlayer mp) {
                    stopPlayback();
                }
            });
        } catch (IOException e) {
            Log.e("ViewFileActivity", "prepare() failed");
            mediaPlayer.release();
            mediaPlayer = null;
            return;
        }
        // The screen-on flag is only added when prepare() succeeded. stopPlayback is the only place
        // that clears it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Created with no Looper argument, so it binds to the thread that builds the activity, and
     * posted polls run there.
     */
    public final Handler handler = new Handler();

    /**
     * Inflates the custom toast layout, puts msg in its message view and shows it briefly, centred
     * and shifted 40 pixels on the y axis.
     */
    public final void showToast(Activity activity, String msg){
        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.custom_toast, activity.findViewById(R.id.cl_customToastContainer));
        TextView txtMsg= layout.findViewById(R.id.tv_message);
        txtMsg.setText(msg);

        Toast toast = new Toast(activity);
        toast.setGravity(Gravity.CENTER, 0, 40);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Needs a non-null player, since stop() is called without a check; afterwards the field is
     * null and the bars and time text show the end of the recording.
     */
    public final void stopPlayback() {
        playButton.setBackgroundResource(R.drawable.ic_play_voice_effects);
        handler.removeCallbacks(progressRunnable);
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
        mediaPlayer = null;

        seekBar.setProgress(seekBar.getMax());
        waveformSeekBar.setMaxProgress(waveformSeekBar.getMaxProgress());

        isPlaying = !isPlaying;
        // Copies the total length text, so after stopping the current time reads the full length,
        // such as "02:05".
        currentTimeText.setText(lengthText.getText());
        seekBar.setProgress(seekBar.getMax());
        waveformSeekBar.setMaxProgress(waveformSeekBar.getMaxProgress());

        // Clears the keep-screen-on flag that startPlayer added.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Each call queues one run a second later; removeCallbacks in pausePlayback and stopPlayback
     * drops every pending run.
     */
    public final void scheduleProgressUpdate() {
        handler.postDelayed(progressRunnable, 1000);
    }

    /**
     * Reposts itself after each update, forming a one-second loop that ends once the player is
     * null or its callbacks are removed.
     */
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public final void run() {
            if (mediaPlayer != null) {
                int mCurrentPosition = mediaPlayer.getCurrentPosition();
                seekBar.setProgress(mCurrentPosition);
                waveformSeekBar.setProgress(mCurrentPosition);
                // Locals shadow the total-length fields; for example 65432 ms gives 1 minute and
                // 65 - 60 = 5 seconds, shown as "01:05".
                long minutes = TimeUnit.MILLISECONDS.toMinutes((long) mCurrentPosition);
                long seconds = TimeUnit.MILLISECONDS.toSeconds((long) mCurrentPosition)
                        - TimeUnit.MINUTES.toSeconds(minutes);
                currentTimeText.setText(String.format("%02d:%02d", minutes, seconds));
                scheduleProgressUpdate();
            }
        }
    };

}

/*
 * Runs an audio trimming screen where the user picks a start and an end position on a waveform,
 * previews that range, and then saves or cancels through dialogs. Selection bounds, scroll offsets
 * and the maximum are all kept in waveform pixels, and waveformView converts them to seconds or
 * milliseconds when needed. onCreate reads the extras, builds the views with initViews, starts a
 * 100 ms text updater and, unless the path is "record", starts a loader thread behind a progress
 * dialog. refreshMarkers is the central redraw that every control calls after changing positions.
 * onDestroy joins the worker threads and releases the player.
 */
package com.raldanix.recorder.voicerecorder.ui.activities;

import app.dispatch.DispatchRunnable;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.m_2;

import ads.AdManager;

import audio.AudioFileTask;
import audio.AudioPlayer;

import app.recording.BookmarkStore;

import callbacks.CallbackSource;

import androidx.appcompat.app.AppCompatActivity;

import listeners.CutCancelListener;
import listeners.CutNativeAdLoader;
import listeners.CutAudioCancelClick;
import listeners.CutAudioConfirmClick;
import listeners.LoadWaveformThread;
import listeners.SaveCutThread;
import listeners.CutAudioCountdownTimer;

import playback.PlaybackCallback;

import soundfile.SoundFile;

import app.support.AdRequestState;
import app.support.LocaleHelper;
import app.support.NetworkChecker;

import com.applovin.exoplayer2.a.c_2;
import com.applovin.impl.mediation.debugger.ui.testmode.f_2;
import com.applovin.impl.mediation.debugger.ui.testmode.g_2;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.raldanix.recorder.voicerecorder.R;
import com.rallelio.waveformandroid.waveform.view.MarkerView;
import com.raldanix.recorder.voicerecorder.ui.cut.ringdroid.WaveformViewYakin;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

public class CutAudioYakin extends AppCompatActivity
        implements
        MarkerView.MarkerListener, WaveformViewYakin.WaveformListener, CallbackSource.Listener {
    /**
     * Static so that the static formatTime can reach it; formatTime returns an empty string until
     * this view is set and initialized.
     */
    public static WaveformViewYakin waveformView;
    public MarkerView startMarkerView;
    public MarkerView endMarkerView;
    public TextView startTimeText;
    public TextView endTimeText;
    public static TextView playbackTimeText;
    public static TextView seekBarTimeText;
    public TextView trimDurationText;
    public TextView trimSelectionText;
    public TextView infoText;
    /**
     * Reapplied to infoText on every initViews call, so the text survives a layout rebuild.
     */
    public String infoString = "";
    public ImageView playButton;
    public ImageView endUpButton;
    public ImageView saveButton;
    public RelativeLayout startDownLayout;
    public RelativeLayout endDownLayout;
    public ImageView startUpButton;
    public ViewGroup cutButton;
    public ViewGroup cancelButton;
    /**
     * isPlaying is the real playback state; isPlayingNow only mirrors it through updatePlayButton,
     * and the play listener reads it to decide whether to start the countdown or reset the texts.
     */
    public boolean isPlaying;
    public boolean isPlayingNow = false;
    public SeekBar seekBar;
    /**
     * The last start and end positions written to the time texts; initViews sets both to -1 so the
     * next timeUpdater tick rewrites the texts.
     */
    public int lastDisplayedStart;
    public int lastDisplayedEnd;

    public int pendingCountN, pendingCountO, pendingCountP;
    public long pendingTimeQ;
    /**
     * Both hold milliseconds, because startPlayback fills them from pixelsToMillisecs;
     * refreshMarkers compares playEndFrame with the player's current position.
     */
    public int playStartFrame;
    public int playEndFrame;

    public LoadWaveformThread loadThread;
    public SaveCutThread saveThread;

    public BookmarkStore helper;
    public static FrameLayout adContainer;
    public Context appContext;
    public String label;

    public boolean isBackDisabled = false;

    public String cutPath;
    public String category;
    public SoundFile soundFile;
    public File audioFile;
    /**
     * Upper bound for positions in pixels, taken from waveformView.maxPos(); it stays 0 until a
     * sound file is attached to the view.
     */
    public int maxFrame;
    public int startPos;
    public int endPos;
    /**
     * scrollOffset is the horizontal offset drawn now, scrollGoal is where refreshMarkers eases it
     * toward, and scrollVelocity is a fling speed that refreshMarkers decays to zero.
     */
    public int scrollOffset;
    public int scrollGoal;
    public int scrollVelocity;

    /**
     * Track whether each marker is currently opaque, so alpha changes and posted tasks happen only
     * on a change.
     */
    public boolean startMarkerShown;
    public boolean endMarkerVisible;
    public boolean ignoreOffset;
    public CountDownTimer trimCountdown;
    /**
     * Half of this value is subtracted from a position to center it, and it also lowers the
     * largest allowed scroll offset.
     */
    public int markerWidth;
    public boolean userScrolling;
    public float scaleFactor;

    public Handler uiHandler;
    public AudioPlayer mPlayer;

    public long startTimeMillis;
    public boolean isLoadingRunning;
    public boolean loadCancelled;
    public Dialog mProgressDialog;
    public com.google.android.gms.ads.nativead.NativeAd nativeAd;

    public Dialog exitDialog;

    public CallbackSource callbackSource;
    public CallbackSource secondCallbackSource;

    /**
     * Reschedules itself every 100 ms until onDestroy removes it; a text that has focus is skipped
     * so it is not overwritten, and the start time also feeds the running playback text.
     */
    public final Runnable timeUpdater = new Runnable() {
        @Override
        public void run() {
            if (startPos != lastDisplayedStart &&
                    !startTimeText.hasFocus()) {
                startTimeText.setText(formatTime(startPos));
                playbackTimeText.setText(formatTime(startPos));
                lastDisplayedStart = startPos;
            }

            if (endPos != lastDisplayedEnd &&
                    !endTimeText.hasFocus()) {
                endTimeText.setText(formatTime(endPos));
                lastDisplayedEnd = endPos;
            }
            uiHandler.postDelayed(timeUpdater, 100);
        }
    };

    public final View.OnClickListener mPlayListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Starting playback: the selection length is copied into the second text and a
            // countdown drives the seek bar; when playback is already running, the else branch
            // resets the texts and bar.
            if (!isPlayingNow) {
                seekBarTimeText.setText("00:00:00");
                // The duration text is empty until the waveform is initialized.
                if (trimDurationText.length() > 0) {
                    trimSelectionText.setText(trimDurationText.getText());
                    // The selection text is "minutes:seconds:hundredths"
                    String[] parts = trimSelectionText.getText().toString().split(":");
                    // Only the minutes and seconds are used and an extra second is added; for
                    // example "01:05:30" gives 60000 + 5000 + 1000 = 66000 ms, so the seek bar max
                    // becomes 66.
                    long minutesMillis = Long.parseLong(parts[0]) * 60L * 1000L;
                    long totalMillis = Long.parseLong(parts[1]) * 1000L + minutesMillis + 1000L;
                    seekBar.setMax((int) (totalMillis / 1000L));
                    if (trimCountdown != null) {
                        trimCountdown.cancel();
                    }
                    // Single-element arrays act as mutable counters that the countdown timer can
                    // update.
                    long[] firstCounter = {0L};
                    long[] secondCounter = {0L};
                    trimCountdown = new CutAudioCountdownTimer(CutAudioYakin.this, totalMillis, secondCounter, firstCounter,
                            totalMillis).start();
                }
            } else {
                if (trimCountdown != null) {
                    trimCountdown.cancel();
                }
                seekBarTimeText.setText("00:00:00");
                trimSelectionText.setText("00:00:00");
                seekBar.setProgress(0);
            }
            // startPlayback toggles, so in the playing case this call is what stops the audio.
            startPlayback(startPos);
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
    };

    public final View.OnClickListener mStartMarkListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only works during playback, where it moves the start marker to the player's current
            // time converted from milliseconds to pixels.
            if (isPlaying) {
                startPos = waveformView.millisecsToPixels(mPlayer.getCurrentPosition());
                refreshMarkers();
            }
        }
    };

    public final View.OnClickListener mEndMarkListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isPlaying) {
                endPos = waveformView.millisecsToPixels(mPlayer.getCurrentPosition());
                refreshMarkers();
                // Setting the end point also ends the preview, because the selection now ends
                // here.
                stopPlayback();
            }
        }
    };

    /**
     * With a non-null exception it logs the stack trace and sets a cancelled result; with null it
     * only logs. Either way it shows a dialog that cannot be cancelled, and its OK button finishes
     * the activity.
     */
    public final void showError(final Exception exception, final CharSequence message) {
        hideAdContainer();
        if (exception != null) {
            Log.e("Ringdroid", "Error: " + message);
            Log.e("Ringdroid", getStackTrace(exception));
            setResult(RESULT_CANCELED, new Intent());
        } else {
            Log.v("Ringdroid", "Success: " + message);
        }
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.error_read_file_yakin);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvMessage = dialog.findViewById(R.id.title);
        tvMessage.setText(message);
        TextView btnOk = dialog.findViewById(R.id.btnOk);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Prints the stack trace into an in-memory writer so it can be logged as one string.
     */
    private static String getStackTrace(Exception e) {
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        e.printStackTrace(printWriter);
        return writer.toString();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Fields are reset before initViews so that updatePlayButton there sees isPlaying as
        // false.
        super.onCreate(savedInstanceState);
        LocaleHelper.applyLanguage(this);
        mPlayer = null;
        isPlaying = false;
        mProgressDialog = null;
        loadThread = null;
        saveThread = null;

        appContext = this.getApplicationContext();
        Intent intent = getIntent();

        helper = new BookmarkStore();
        // The intent must carry extras with "cut" (a file path, or "record") and "category";
        // without extras, getString is called on null and throws.
        Bundle bundle = intent.getExtras();
        cutPath = bundle.getString("cut");
        category = bundle.getString("category");
        soundFile = null;
        ignoreOffset = false;
        uiHandler = new Handler();
        initViews();
        // Starts the first tick of the self-rescheduling time updater.
        uiHandler.postDelayed(timeUpdater, 100);
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.dialog_exit_edit_yakin);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView btnDeleteCancel = exitDialog.findViewById(R.id.btnDeleteCancel);
        TextView btnOk = exitDialog.findViewById(R.id.btnOK);

        btnDeleteCancel.setOnClickListener(new CutAudioCancelClick(this));

        btnOk.setOnClickListener(new CutAudioConfirmClick(this));

        adContainer = findViewById(R.id.fr_ads);
        // The ad slot is emptied when there is no network, when the ads utility check fails, or
        // when the remote-config flag "is_load_native_trim" is false (it defaults to true).
        if (!NetworkChecker.isNetworkConnected(this) || !com.nlbn.ads.util.f_2.g(this).d() || !this.getSharedPreferences("DATA_REMOTE_CONFIG", MODE_PRIVATE).getBoolean("is_load_native_trim", true)) {
            adContainer.removeAllViews();
        } else {
            adContainer.setVisibility(View.VISIBLE);
            // A native ad already held in AdRequestState.trimAd is bound right away; otherwise a
            // shimmer placeholder is shown while CutNativeAdLoader loads a new one.
            if (AdRequestState.trimAd != null) {
                NativeAdView adView = (NativeAdView) LayoutInflater.from(this).inflate(R.layout.layout_native_admod_small, null);
                adContainer.removeAllViews();
                adContainer.addView(adView);
                AdManager.getInstance().n(AdRequestState.trimAd, adView);
            } else {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_native_shimmer_small, null);
                adContainer.removeAllViews();
                adContainer.addView(view);
                com.nlbn.ads.util.k_2 adManager = AdManager.getInstance();
                String nativeAdId = this.getString(R.string.native_all);
                adManager.l(this, new CutNativeAdLoader(this), nativeAdId);
            }
        }
        // For "record" no file is loaded, so soundFile and mPlayer stay null and startPlayback
        // does nothing.
        if (!cutPath.equals("record")) {
            audioFile = new File(cutPath);
            new AudioFileTask(this, cutPath);
            // A monotonic clock in milliseconds, so changes to the wall clock do not affect
            // timing.
            startTimeMillis = System.nanoTime() / 1000000;
            isLoadingRunning = true;
            loadCancelled = false;

            mProgressDialog = new Dialog(this);
            mProgressDialog.setContentView(R.layout.dialog_progress_yakin);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Back presses and outside touches do not dismiss the dialog; the cancel listener runs
            // only if the dialog is cancelled in code.
            mProgressDialog.setCancelable(false);
            mProgressDialog.setOnCancelListener(new CutCancelListener(this));

            ProgressBar progressBar = mProgressDialog.findViewById(R.id.progress_bar);
            // The ad is hidden while the progress dialog covers the screen.
            hideAdContainer();
            mProgressDialog.show();
            // The callback holds the progress bar; the loader starts only after the dialog is
            // visible.
            c_2 progressCallback = new c_2(3, CutAudioYakin.this, progressBar);
            loadThread = new LoadWaveformThread(CutAudioYakin.this, progressCallback);
            loadThread.start();

        }

        View decorView = getWindow().getDecorView();
        fullScreenImmersive(decorView);
    }

    /**
     * Hides the navigation bar in sticky immersive mode; onWindowFocusChanged calls it again
     * because focus changes can bring the bars back.
     */
    public void fullScreenImmersive(View view) {
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

    }

    /**
     * Clamps to [0, maxFrame]; with maxFrame 800, -5 becomes 0 and 900 becomes 800.
     */
    public final int clampToMaxFrame(int value) {
        if (value < 0) return 0;
        return Math.min(value, maxFrame);
    }

    /**
     * Formats a pixel position as "mm:ss:hh" (minutes, seconds, hundredths); 5.25 s gives
     * "00:05:25". Minutes over 99 just get more digits.
     */
    public static String formatTime(int pixels) {
        Log.d("af##", "formatTime: " + pixels);
        if (waveformView != null && waveformView.initialized) {
            double time = waveformView.pixelsToSeconds(pixels);

            int seconds = (int) time;
            // Rounds to the nearest hundredth. For 75.996 s this gives 100, which carries into the
            // seconds: 76 s and "00", shown as "01:16:00".
            int hundredths = (int) ((time - seconds) * 100 + 0.5);
            if (hundredths >= 100) {
                seconds++;
                hundredths -= 100;
                if (hundredths < 10) hundredths *= 10;
            }

            StringBuilder secondsText;
            if (hundredths >= 10) {
                secondsText = new StringBuilder(hundredths + "");
            } else {
                secondsText = new StringBuilder("0" + hundredths);
            }
            if (seconds >= 60) {
                int minutes = seconds / 60;
                seconds -= minutes * 60;
                if (minutes >= 10) {
                    if (seconds >= 10) {
                        return minutes + ":" + seconds + ":" + secondsText;
                    } else {
                        return minutes + ":" + "0" + seconds + ":" + secondsText;
                    }
                } else {
                    if (seconds >= 10) {
                        return "0" + minutes + ":" + seconds + ":" + secondsText;
                    } else {
                        return "0" + minutes + ":" + "0" + seconds + ":" + secondsText;
                    }
                }
            } else {
                if (seconds >= 10) {
                    return "00:" + seconds + ":" + secondsText;
                } else {
                    return "00:" + "0" + seconds + ":" + secondsText;
                }

            }
        } else {
            return "";
        }
    }

    /**
     * Only the duration text update and the posting happen under the lock; the posted body runs
     * later on the main thread without it.
     */
    public final synchronized void refreshMarkers() {
        trimDurationText.setText(formatTime(endPos - startPos));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (isPlaying) {

                    // The player position is in milliseconds; the playhead follows it, the view is
                    // steered to keep it centered, and playback stops at playEndFrame.
                    int now = mPlayer.getCurrentPosition();
                    int frames = waveformView.millisecsToPixels(now);
                    waveformView.setPlayback(frames);
                    setScrollTarget(frames - markerWidth / 2);
                    if (now >= playEndFrame) {
                        stopPlayback();
                    }
                }
                if (!userScrolling) {
                    // Fling mode moves the offset by velocity/30 per pass and brings the velocity
                    // 80 closer to zero; 500 moves 16 px and leaves 420. Hitting either edge ends
                    // the fling.
                    if (scrollVelocity != 0) {
                        int velocity = scrollVelocity / 30;
                        if (scrollVelocity > 80)
                            scrollVelocity -= 80;
                        else if (scrollVelocity < -80)
                            scrollVelocity += 80;
                        else
                            scrollVelocity = 0;

                        scrollOffset += velocity;
                        if (scrollOffset + markerWidth / 2 > maxFrame) {
                            scrollOffset = maxFrame - markerWidth / 2;
                            scrollVelocity = 0;
                        }
                        if (scrollOffset < 0) {
                            scrollOffset = 0;
                            scrollVelocity = 0;
                        }

                        // The goal follows the fling so that no easing jump happens when the fling
                        // ends.
                        scrollGoal = scrollOffset;
                    } else {
                        // Move the offset a step toward the goal
                        int difference = scrollGoal - scrollOffset;

                        int squareroot = 0;


                        // Eases toward the goal by a tenth of the gap, truncated toward zero, with
                        // at least one pixel per pass: a gap of 250 moves 25, a gap of 7 moves 1,
                        // and a gap of -35 moves -3.
                        if (difference > 10) {
                            squareroot = difference / 10;
                        } else if (difference > 0) {
                            squareroot = 1;
                        } else if (difference < -10) {
                            squareroot = difference / 10;
                        } else if (difference < 0) {
                            squareroot = -1;
                        }

                        scrollOffset += squareroot;
                    }
                }
                // Pushes the selection and offset into the waveform view before it redraws.
                waveformView.selectionStart = startPos;
                waveformView.selectionEnd = endPos;
                waveformView.offset = scrollOffset;
                waveformView.invalidate();
                startMarkerView.setContentDescription(getResources().getText(R.string.start_marker) + " " + formatTime(startPos));
                endMarkerView.setContentDescription(getResources().getText(R.string.end_marker) + " " + formatTime(endPos));

                int startX = startPos - scrollOffset - 0;

                // When any part of the start marker is on screen but flagged hidden, a task is
                // posted to the UI handler; once it scrolls fully off the left edge it turns
                // transparent and is pinned at x 0.
                if (startX + startMarkerView.getWidth() >= 0) {
                    if (!startMarkerShown) {
                        uiHandler.postDelayed(new m_2(CutAudioYakin.this, 14), 0);
                    }
                } else {
                    if (startMarkerShown) {
                        startMarkerView.setAlpha(0.0f);
                        startMarkerShown = false;
                    }
                    startX = 0;
                }

                // The end marker is placed so that its right edge sits on endPos, which is why its
                // width is subtracted.
                int endX = endPos - scrollOffset - endMarkerView.getWidth() + 0;
                if (endX + endMarkerView.getWidth() >= 0) {
                    if (!endMarkerVisible) {
                        uiHandler.postDelayed(new DispatchRunnable(CutAudioYakin.this, 15), 0);
                    }
                } else {
                    if (endMarkerVisible) {
                        endMarkerView.setAlpha(0.0f);
                        Log.d("21212221", "run: " + 222222222);
                        endMarkerVisible = false;
                    }
                    endX = 0;
                }

                RelativeLayout.LayoutParams startMarkerLp = new RelativeLayout.LayoutParams(startMarkerView.getLayoutParams());
                // COMPLEX_UNIT_PX returns 18 unchanged, so this is a fixed 18-pixel shift: left
                // for the start marker, right for the end marker.
                startMarkerLp.setMargins(
                        startX - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 18, appContext.getResources().getDisplayMetrics()),
                        0,
                        0, 0);
                startMarkerView.setLayoutParams(startMarkerLp);

                RelativeLayout.LayoutParams endMarkerLp = new RelativeLayout.LayoutParams(endMarkerView.getLayoutParams());
                endMarkerLp.setMargins(
                        endX + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 18, appContext.getResources().getDisplayMetrics()),
                        waveformView.getMeasuredHeight() - endMarkerView.getHeight(),
                        0, 0);
                endMarkerView.setLayoutParams(endMarkerLp);
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Log.v("Ringdroid", "EditActivity onActivityResult");
        // Request code 1 closes this screen as soon as that result comes back.
        if (requestCode == 1) {
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is never called, so back either does nothing (when disabled) or
        // opens the exit dialog.
        if (!isBackDisabled) {
            hideAdContainer();
            exitDialog.show();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Log.v("Ringdroid", "EditActivity onConfigurationChanged");
        // The zoom level is read before initViews replaces the layout and the waveform view, then
        // reapplied 500 ms later together with a refresh and a scroll to the start marker.
        final int zoomLevel = waveformView.getZoomLevel();
        super.onConfigurationChanged(newConfig);
        initViews();
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startMarkerView.requestFocus();
                scrollToMarker(startMarkerView);
                waveformView.setZoomLevel(zoomLevel);
                waveformView.refreshWaveform();
                refreshMarkers();
            }
        }, 500);
    }

    /**
     * Pauses the audio track instead of stopping it, clears the playhead with -1 and resets the
     * running time to the selection start.
     */
    public final synchronized void stopPlayback() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            if (mPlayer.isPlaying()) {
                mPlayer.audioTrack.pause();
            }
        }
        waveformView.setPlayback(-1);
        isPlaying = false;
        updatePlayButton();
        playbackTimeText.setText(formatTime(startPos));
    }

    @Override
    public final void onDestroy() {
        Log.v("Ringdroid", "EditActivity OnDestroy");
        // Stops the updater and clears isLoadingRunning before joining, then waits on the main
        // thread for both workers to finish before the dialog and player are released.
        uiHandler.removeCallbacks(timeUpdater);
        isLoadingRunning = false;
        if (loadThread != null && loadThread.isAlive()) {
            try {
                loadThread.join();
            } catch (InterruptedException e) {
                // Ignored
            }
        }

        if (saveThread != null && saveThread.isAlive()) {
            try {
                saveThread.join();
            } catch (InterruptedException e) {
                // Ignored
            }
        }
        loadThread = null;
        saveThread = null;

        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }

        if (mPlayer != null) {
            // A paused track is also stopped before release, so both playing and paused players
            // are shut down.
            if (mPlayer.isPlaying() || mPlayer.audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PAUSED) {
                mPlayer.stop();
            }
            mPlayer.stop();
            mPlayer.audioTrack.release();
            mPlayer = null;
        }

        super.onDestroy();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            Window window = getWindow();
            if (window != null) {
                fullScreenImmersive(window.getDecorView());
            }
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent msg) {
        switch (keyCode) {
            // Space toggles playback from the selection start, just like the play button.
            case KeyEvent.KEYCODE_SPACE:
                startPlayback(startPos);
                return true;
        }
        return super.onKeyDown(keyCode, msg);
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Ignored while the user is scrolling; otherwise it clamps the goal to [0, maxFrame -
     * markerWidth/2]. With maxFrame 1000 and markerWidth 200 the goal is at most 900. If that
     * upper bound is negative, the goal becomes 0.
     */
    public final void setScrollTarget(int value) {
        if (userScrolling) {
            return;
        }
        scrollGoal = value;
        if (scrollGoal + markerWidth / 2 > maxFrame) {
            scrollGoal = maxFrame - markerWidth / 2;
        }
        if (scrollGoal < 0) {
            scrollGoal = 0;
        }
    }

    public final void updatePlayButton() {
        // Keeps isPlayingNow in step with isPlaying, since the play listener reads it.
        if (isPlaying) {
            playButton.setImageResource(R.drawable.ic_pause_music);
            playButton.setContentDescription(getResources().getText(R.string.stop));
            isPlayingNow = true;
        } else {
            playButton.setImageResource(R.drawable.ic_play_music);
            playButton.setContentDescription(getResources().getText(R.string.play));
            isPlayingNow = false;
        }
    }

    public final void scrollToEndMarker() {
        setScrollTarget(endPos - markerWidth / 2);
        refreshMarkers();
        Log.d("21212221", "setOffsetGoalEnd: " + endPos + "___" + markerWidth / 2);
    }

    /**
     * Any marker other than startMarkerView is treated as the end marker; the redraw is delayed 50
     * ms.
     */
    public final void scrollToMarker(MarkerView marker) {
        ignoreOffset = false;
        if (marker == startMarkerView) {
            setScrollTarget(startPos - markerWidth / 2);
        } else {
            setScrollTarget(endPos - markerWidth / 2);
        }
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshMarkers();
            }
        }, 50);
    }

    public final synchronized void startPlayback(int startPosition) {
        // A call while playing only stops playback; with no player yet, for example before loading
        // or for "record", it does nothing.
        if (isPlaying) {
            stopPlayback();
            return;
        }
        if (mPlayer == null) {
            return;
        }
        try {
            playStartFrame = waveformView.pixelsToMillisecs(startPosition);
            // The stop point depends on where playback begins: before the selection it plays up to
            // the selection start, after the selection it plays to the end of the file, and inside
            // it plays to the selection end. Any failure here shows the play error dialog.
            if (startPosition < startPos) {
                playEndFrame = waveformView.pixelsToMillisecs(startPos);
            } else if (startPosition > endPos) {
                playEndFrame = waveformView.pixelsToMillisecs(maxFrame);
            } else {
                playEndFrame = waveformView.pixelsToMillisecs(endPos);
            }
            // A fresh completion listener is attached on every start.
            mPlayer.completionListener = new PlaybackCallback(this, 9);
            isPlaying = true;
            mPlayer.seekTo(playStartFrame);
            mPlayer.play();
            refreshMarkers();
            updatePlayButton();
        } catch (Exception e) {
            showError(e, getResources().getText(R.string.play_error));
        }
    }

    /**
     * Inflates the whole layout again, which replaces every view reference, resets maxFrame and
     * the displayed values, and ends with a redraw. onCreate and onConfigurationChanged both call
     * it.
     */
    public final void initViews() {
        setContentView(R.layout.activity_cut_audio_yakin);

        startTimeText = findViewById(R.id.starttext);

        endTimeText = findViewById(R.id.endtext);
        playButton = findViewById(R.id.play);
        saveButton = findViewById(R.id.ivSave);
        playButton.setOnClickListener(mPlayListener);
        cancelButton = findViewById(R.id.btnCancel);
        cutButton = findViewById(R.id.btnCutt);
        startDownLayout = findViewById(R.id.btn_down_start);
        endDownLayout = findViewById(R.id.btn_down_end);
        startUpButton = findViewById(R.id.btn_up_start);
        endUpButton = findViewById(R.id.btn_up_end);


        playbackTimeText = findViewById(R.id.tv_runText);
        seekBarTimeText = findViewById(R.id.tvSeekbarTimeStart);
        RelativeLayout loading = findViewById(R.id.rlLoading);
        trimDurationText = findViewById(R.id.tv_trimText);
        trimSelectionText = findViewById(R.id.tv_trimText2);
        seekBar = findViewById(R.id.seekBarDistance);
        // The seek bar only shows progress driven by the countdown; the user cannot drag it.
        seekBar.setEnabled(false);
        saveButton.setOnClickListener(new f_2(this, 2));
        cancelButton.setOnClickListener(new g_2(this, 1));
        startUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // maxFrame is read again from the view in case loading has finished since the last
                // rebuild. Each step is 0.5 s in pixels, and the start is clamped so it never
                // passes endPos.
                maxFrame = waveformView.maxPos();
                int pixels = startPos;
                if (pixels < endPos) {
                    startPos = waveformView.secondsToPixels(0.5) + pixels;
                    if (startPos > endPos) startPos = endPos;
                } else {
                    startPos = endPos;
                }
                refreshMarkers();
            }
        });
        startDownLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int pixels = startPos;

                if (pixels > 0) {
                    // Moves the start back 0.5 s, but never below 0.
                    startPos = pixels - waveformView.secondsToPixels(0.5);
                    if (startPos < 0) {
                        startPos = 0;
                    }

                } else {
                    startPos = 0;
                }
                refreshMarkers();
            }
        });
        endUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                maxFrame = waveformView.maxPos();
                int pixels = endPos;
                if (pixels < maxFrame) {
                    // Moves the end forward 0.5 s, clamped to maxFrame.
                    endPos = waveformView.secondsToPixels(0.5) + pixels;
                    if (endPos > maxFrame) endPos = maxFrame;
                } else {
                    endPos = maxFrame;
                }
                refreshMarkers();
            }
        });
        endDownLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pixels = endPos;

                if (pixels > startPos) {
                    // Moves the end back 0.5 s, but never before startPos, so the selection cannot
                    // become negative.
                    endPos = pixels - waveformView.secondsToPixels(0.5);
                    if (endPos < startPos) {
                        endPos = startPos;
                    }

                } else {
                    endPos = startPos;
                }
                refreshMarkers();
            }
        });

        ImageView btCancel = findViewById(R.id.btCancel);
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideAdContainer();
                exitDialog.show();
            }
        });

        TextView markStartButton = findViewById(R.id.mark_start);
        markStartButton.setOnClickListener(mStartMarkListener);

        TextView markEndButton = findViewById(R.id.mark_end);
        markEndButton.setOnClickListener(mEndMarkListener);

        updatePlayButton();
        waveformView = findViewById(R.id.waveform);
        waveformView.setListener(this);


        infoText = findViewById(R.id.info);
        infoText.setText(infoString);

        maxFrame = 0;
        lastDisplayedStart = -1;
        lastDisplayedEnd = -1;

        // After a rebuild the new waveform view has no sound file yet, so a file that is already
        // loaded is attached here and maxFrame is restored.
        if (soundFile != null && waveformView.soundFile == null) {
            waveformView.setSoundFile(soundFile);
            waveformView.refreshWaveform();
            maxFrame = waveformView.maxPos();
        }

        startMarkerView = findViewById(R.id.startmarker);
        startMarkerView.setListener(this);
        // Both markers start opaque and focusable, and their flags are set to match, so
        // refreshMarkers hides them only when they move off screen.
        startMarkerView.setAlpha(1.0F);
        startMarkerView.setFocusable(true);
        startMarkerView.setFocusableInTouchMode(true);
        startMarkerShown = true;

        endMarkerView = findViewById(R.id.endmarker);
        endMarkerView.setListener(this);
        endMarkerView.setAlpha(1.0F);
        Log.d("21212221", "run: " + 111111111);
        endMarkerView.setFocusable(true);
        endMarkerView.setFocusableInTouchMode(true);
        endMarkerVisible = true;

        refreshMarkers();

    }

    public final void hideAdContainer() {
        // Looks the container up again because initViews may have replaced the layout that the
        // static field pointed to.
        adContainer = findViewById(R.id.fr_ads);
        adContainer.setVisibility(View.GONE);
    }

    public final void showAdContainer() {
        adContainer = findViewById(R.id.fr_ads);
        adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }
}

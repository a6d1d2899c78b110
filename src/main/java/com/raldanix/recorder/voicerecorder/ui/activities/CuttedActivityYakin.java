/*
 * Plays back one audio file that arrives as a sticky SongPlayingEvent, and lets the user pause,
 * skip five seconds either way, share the file or leave. The event handler prepares the
 * MediaPlayer, sizes the seek and progress bars to the player's duration in milliseconds, and
 * starts a timer whose ticks push both bars forward. The play button, onPause and onResume all go
 * through onClick, which switches on playState and replaces the timer. The fields position and
 * savedPosition carry state between those calls. EventBus registration follows onStart and onStop,
 * and the player is released in onDestroy.
 */
package com.raldanix.recorder.voicerecorder.ui.activities;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import base.BaseActivity;

import listeners.HideKeyboardTouchListener;
import listeners.NoOpClickListener;
import listeners.PlaybackCompletionListener2;
import listeners.PlaybackProgressTimer;
import listeners.SeekBarChangeListener;
import listeners.TouchFlagListener;

import com.nlbn.ads.util.AdsTracker;
import com.raldanix.recorder.voicerecorder.R;

import app.support.LocaleHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import songs.SongInfo;
import songs.SongPlayingEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CuttedActivityYakin extends BaseActivity implements View.OnClickListener {
    /**
     * Created with the activity and released only in onDestroy, so it must not be used after that.
     */
    public final MediaPlayer mediaPlayer = new MediaPlayer();

    public ImageView backButton, shareButton, homeButton, previousButton, playButton, nextButton;
    public TextView titleView, progressText, totalTimeText;
    public SeekBar seekBar;
    public ProgressBar progressBar;
    public Button setAsButton;
    public CountDownTimer countDownTimer;
    public FrameLayout adsFrame;
    public SongInfo currentSong = null;
    public boolean paused = false;
    /**
     * Milliseconds left on the running timer, as last reported by a tick in this class. Each new
     * timer counts down from this value, so it also stands for the playback time left. Starts at
     * 0.
     */
    public long position = 0;
    /**
     * Player position in milliseconds, captured when pausing and sought back to on resume.
     */
    public int savedPosition = 0;
    /**
     * State read by the play button: 1002 means playing, 1003 paused, and 1004 restarts from the
     * beginning. The starting value 1 matches no case, so the play button does nothing until the
     * song event arrives.
     */
    public int playState = 1;

    /**
     * Set when the share chooser is launched; onResume clears it and removes this screen from the
     * ad tracker's ignore list.
     */
    public boolean shareInProgress = false;

    /**
     * Set when onPause paused playback; onResume plays on from there.
     */
    public boolean pausedOnLeave = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocaleHelper.applyLanguage(this);
        setContentView(R.layout.activity_cutted_yakin);

        titleView = findViewById(R.id.tvTitle);
        seekBar = findViewById(R.id.seekBar);
        progressBar = findViewById(R.id.progress_bar_play);
        setAsButton = findViewById(R.id.btnSetAs);
        progressText = findViewById(R.id.tvProgress);
        totalTimeText = findViewById(R.id.tvSumTime);
        backButton = findViewById(R.id.btnBackPlay);
        shareButton = findViewById(R.id.btnSharePlay);
        homeButton = findViewById(R.id.btnHomePlay);
        previousButton = findViewById(R.id.btnPre);
        playButton = findViewById(R.id.btnPlay);
        nextButton = findViewById(R.id.btnNext);
        adsFrame = findViewById(R.id.fr_ads);

        backButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        homeButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        setAsButton.setOnClickListener(new NoOpClickListener());
        if (currentSong != null) {
            finish();
        }

        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener2(this));
        fullScreenImmersive(getWindow().getDecorView());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    public void fullScreenImmersive(View view) {
        view.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies the immersive flags each time the window regains focus.
        if (hasFocus) {
            Window window = getWindow();
            if (window != null)
                fullScreenImmersive(window.getDecorView());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (pausedOnLeave) {
            pausedOnLeave = false;
            // onPause went through the pause branch, so playState is 1003 here and this call
            // resumes at savedPosition.
            onClick(playButton);
        }
        if(shareInProgress){
            shareInProgress = false;
            // back from the share chooser: allow ads on this screen again
            AdsTracker.getInstance().removeIgnoredActivity(CuttedActivityYakin.class);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registering here delivers any pending sticky SongPlayingEvent, and the views found in
        // onCreate already exist by then.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it updates views and the player. The sticky event is removed
     * after handling, so a later onStart does not deliver it again and give the same player a
     * second data source.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getSongPlayingYakin(SongPlayingEvent songPlayingEvent) {
        if (songPlayingEvent != null) {
            currentSong = songPlayingEvent.song;
            if (titleView != null) {
                titleView.setText(currentSong.title);

                long duration = 0;
                try {
                    // durationMillis is text; if it does not parse, duration stays 0 and the label
                    // shows 00:00:00.
                    duration = Integer.parseInt(currentSong.durationMillis);
                } catch (Exception ignored) {
                }
                // Shows hours, total minutes, then seconds within the minute: 125000 ms gives 0, 2
                // and 125 - 120 = 5, shown as 00:02:05.
                String time2 = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(duration), TimeUnit.MILLISECONDS.toMinutes(duration), TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)));
                totalTimeText.setText(time2);
                progressText.setText("00:00:00");

                try {
                    mediaPlayer.setDataSource(currentSong.path);
                    // prepare is synchronous; if it fails, the event is dropped and the screen
                    // closes, so nothing below runs with an unprepared player.
                    mediaPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                    EventBus.getDefault().removeStickyEvent(songPlayingEvent);
                    finish();
                    return;
                }
                int durationInt = mediaPlayer.getDuration();
                // Both bars count in milliseconds, so each 250 ms tick adds 250 to their progress.
                seekBar.setMax(durationInt);
                progressBar.setMax(durationInt);

                countDownTimer = new PlaybackProgressTimer(this, durationInt, durationInt);
                mediaPlayer.start();
                countDownTimer.start();
                playButton.setImageResource(R.drawable.ic_pause_music);
                playState = 1002;
                seekBar.setOnTouchListener(new HideKeyboardTouchListener(this, 0));
                progressBar.setOnTouchListener(new TouchFlagListener(this));
                seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this));
            }
            EventBus.getDefault().removeStickyEvent(songPlayingEvent);
        }
    }

    @Override
    public final void onBackPressed() {
        if (mediaPlayer.isPlaying()) mediaPlayer.stop();
        super.onBackPressed();
    }

    @Override
    public final void onPause() {
        // When playing in state 1002, playback is paused through the play button so the position
        // is kept and onResume can continue. Any other case that is playing is stopped outright.
        if (mediaPlayer.isPlaying() && playState == 1002) {
            onClick(playButton);
            pausedOnLeave = true;
        } else if (mediaPlayer.isPlaying()) mediaPlayer.stop();

        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // The timer is null if no song event ever arrived; cancelling it stops further ticks from
        // updating the bars.
        if (countDownTimer != null) countDownTimer.cancel();
        mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnBackPlay) {
            finish();
        } else if (id == R.id.btnSharePlay) {
            // This screen stays on the ad tracker's ignore list while the chooser is open;
            // onResume sees the flag and removes it.
            shareInProgress = true;
            AdsTracker.getInstance().addIgnoredActivity(CuttedActivityYakin.class);
            ArrayList<String> filePathsList = new ArrayList<>();
            filePathsList.add(currentSong.path);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            ArrayList<Uri> uris = new ArrayList<>();
            for (int i = 0; i < filePathsList.size(); i++) {
                File file = new File(filePathsList.get(i));
                // Each file is exposed as a content URI under the authority package name plus
                // .fileprovider, which must match the provider declared for the app.
                uris.add(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file));
            }
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            intent.setType("audio/*");
            // Lets the receiving app read the content URIs without a storage permission of its
            // own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, "context.getString(R.string.chon_ung_dung_chia_se)"));
        } else if (id == R.id.btnHomePlay) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else if (id == R.id.btnPre) {
            // Skipping only works while playing. Example: at 20000 ms into a 60000 ms file,
            // position is near 40000; after the skip, the player and bars are at 15000, position
            // is 45000, and a new timer counts down from there.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() - 5000);
                countDownTimer.cancel();
                seekBar.setProgress(seekBar.getProgress() - 5000);
                progressBar.setProgress(progressBar.getProgress() - 5000);
                // Going back leaves more time to play, so the remaining count grows by the same
                // 5000.
                position += 5000;
                countDownTimer = new CountDownTimer(position, 250) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        position = millisUntilFinished;
                        // Each tick adds a fixed 250 instead of reading the player, so the bars
                        // follow the timer rather than the actual playback position.
                        seekBar.setProgress(seekBar.getProgress() + 250);
                        progressBar.setProgress(progressBar.getProgress() + 250);

                    }

                    @Override
                    public void onFinish() {

                    }
                };
                countDownTimer.start();

            }
        } else if (id == R.id.btnPlay) {
            switch (playState) {
                case 1002:
                    playState = 1003;
                    countDownTimer.cancel();
                    playButton.setImageResource(R.drawable.ic_play_music);
                    // The position is saved before stop; after stop, the player needs prepare
                    // before start will work again.
                    savedPosition = mediaPlayer.getCurrentPosition();
                    mediaPlayer.stop();
                    try {
                        mediaPlayer.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case 1003:
                    mediaPlayer.start();
                    // start followed by seekTo returns to the position saved at pause, and the new
                    // timer counts down the remaining time kept in position.
                    mediaPlayer.seekTo(savedPosition);
                    playState = 1002;
                    playButton.setImageResource(R.drawable.ic_pause_music);
                    countDownTimer = new CountDownTimer(position, 250) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            position = millisUntilFinished;
                            seekBar.setProgress(seekBar.getProgress() + 250);
                            progressBar.setProgress(progressBar.getProgress() + 250);

                        }

                        @Override
                        public void onFinish() {

                        }
                    };
                    countDownTimer.start();
                    break;
                case 1004:
                    // No saved position is used here: playback and both bars restart from 0, and
                    // the timer runs for the full duration held as the seek bar's max.
                    mediaPlayer.start();
                    playState = 1002;
                    playButton.setImageResource(R.drawable.ic_pause_music);
                    seekBar.setProgress(0);
                    progressBar.setProgress(0);
                    countDownTimer = new CountDownTimer(seekBar.getMax(), 250) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            position = millisUntilFinished;
                            seekBar.setProgress(seekBar.getProgress() + 250);
                            progressBar.setProgress(progressBar.getProgress() + 250);
                        }

                        @Override
                        public void onFinish() {

                        }
                    };
                    countDownTimer.start();

                    break;
            }
        } else if (id == R.id.btnNext) {

            if (mediaPlayer.isPlaying()) {
                // Mirrors the back skip: the player and bars move 5000 ms forward, and the
                // remaining count shrinks by 5000 before a new timer starts.
                mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() + 5000);
                countDownTimer.cancel();
                seekBar.setProgress(seekBar.getProgress() + 5000);
                progressBar.setProgress(progressBar.getProgress() + 5000);
                position -= 5000;
                countDownTimer = new CountDownTimer(position, 250) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        position = millisUntilFinished;
                        seekBar.setProgress(seekBar.getProgress() + 250);
                        progressBar.setProgress(progressBar.getProgress() + 250);

                    }

                    @Override
                    public void onFinish() {

                    }
                };
                countDownTimer.start();
            }

        }


    }

}

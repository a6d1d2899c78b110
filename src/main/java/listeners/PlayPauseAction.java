/*
 * Toggles playback on the file viewer. With no player it creates one, prepares it synchronously
 * from the static currentItem path, sizes both bars to the duration, enables the seek buttons and
 * hooks completion. With a paused player it resumes, and while playing it delegates to
 * pausePlayback. isPlaying flips after every path except a failed prepare.
 */
package listeners;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.WindowManager;

import app.rate.PlayerAction;

import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn;

import java.io.IOException;

/**
 * Play/pause toggle. The first press creates and prepares a MediaPlayer for currentItem.filePath;
 * later presses resume or pause that player.
 */
public final class PlayPauseAction extends PlayerAction {
    public final ViewFileActivityYakinIOn activity;

    // Constructor to receive the activity instance
    public PlayPauseAction(ViewFileActivityYakinIOn activity) {
        this.activity = activity;
    }

    @Override
    public void performAction() {
        if (!activity.isPlaying) {
            if (activity.mediaPlayer == null) {
                // The pause icon is set before preparing; the catch block restores the play icon
                // if preparing fails.
                activity.playButton.setBackgroundResource(R.drawable.ic_pause_file);
                activity.mediaPlayer = new MediaPlayer();

                try {
                    activity.mediaPlayer.setDataSource(ViewFileActivityYakinIOn.currentItem.filePath);
                    activity.mediaPlayer.prepare();
                    // MediaPlayer reports durations in milliseconds, so both bars count
                    // milliseconds, matching the 15000 ms steps of FastForwardAction and
                    // RewindAction.
                    activity.progressBar.setMax(activity.mediaPlayer.getDuration());
                    activity.waveformSeekBar.setMaxProgress(activity.mediaPlayer.getDuration());

                    activity.rewindButton.setEnabled(true);
                    activity.forwardButton.setEnabled(true);

                    activity.onPlayerPrepared();

                    activity.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            activity.mediaPlayer.start();
                        }
                    });

                } catch (IOException e) {
                    // After an IOException the player is released and the field set back to
                    // null, so the screen stays stopped and the next press tries again.
                    Log.e("ViewFileActivity", "prepare() failed");
                    activity.mediaPlayer.release();
                    activity.mediaPlayer = null;
                    activity.playButton.setBackgroundResource(R.drawable.ic_play_voice_effects);
                    return;
                }

                // Completion goes to onPlaybackCompleted, the same target
                // PlaybackCompletionListener uses.
                activity.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        activity.onPlaybackCompleted();
                    }
                });

                activity.updateSeekBar();
                // Keeps the screen on once a player exists, so the display does not sleep during
                // playback.
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            } else {
                activity.playButton.setBackgroundResource(R.drawable.ic_pause_file);

                // Pending updateRunnable callbacks are removed before resuming, so none left over
                // from before the pause is still queued when updateSeekBar runs.
                activity.handler.removeCallbacks(activity.updateRunnable);
                activity.mediaPlayer.start();
                activity.updateSeekBar();
            }
        } else {
            activity.pausePlayback();
        }
        // Reached on every path except the early return after a failed prepare, so isPlaying stays
        // false in that case.
        activity.isPlaying = !activity.isPlaying;
    }
}

/*
 * Seek bar listener for the file viewer. A user drag seeks the player and refreshes the
 * elapsed-time label; a drag made before any player exists starts playback from the chosen point.
 * Progress values are passed straight to seekTo, so they are treated as milliseconds.
 */
package listeners;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn;

import java.util.concurrent.TimeUnit;

public final class PlaybackSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ViewFileActivityYakinIOn activity;

    // Constructor to receive the activity instance
    public PlaybackSeekListener(ViewFileActivityYakinIOn activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        MediaPlayer player = activity.mediaPlayer;
        // Only changes made by the user act here; changes reported with fromUser false, such as
        // setProgress called from code, are ignored.
        if (player != null && fromUser) {
            player.seekTo(progress);
            activity.handler.removeCallbacks(activity.updateRunnable);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // The time label comes from the player's position: 125000 ms gives 2 minutes and 125 -
            // 120 = 5 seconds, shown as "02:05". Past 99 minutes the first field gets wider.
            long minutes = unit.toMinutes(activity.mediaPlayer.getCurrentPosition());
            long seconds = unit.toSeconds(activity.mediaPlayer.getCurrentPosition()) - TimeUnit.MINUTES.toSeconds(minutes);
            activity.currentTimeText.setText(String.format("%02d:%02d", minutes, seconds));
            activity.updateSeekBar();
        } else if (player == null && fromUser) {
            // No player yet: start one at the chosen position
            activity.startPlayingFrom(progress);
            activity.updateSeekBar();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Pending updateRunnable callbacks are removed while the finger is down; updateSeekBar is
        // called again when tracking stops.
        if (activity.mediaPlayer != null) {
            activity.handler.removeCallbacks(activity.updateRunnable);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (activity.mediaPlayer != null) {
            activity.handler.removeCallbacks(activity.updateRunnable);
            // On release the player seeks again to the final position, and then updates restart.
            activity.mediaPlayer.seekTo(seekBar.getProgress());
            TimeUnit unit = TimeUnit.MILLISECONDS;
            long minutes = unit.toMinutes(activity.mediaPlayer.getCurrentPosition());
            long seconds = unit.toSeconds(activity.mediaPlayer.getCurrentPosition()) - TimeUnit.MINUTES.toSeconds(minutes);
            activity.currentTimeText.setText(String.format("%02d:%02d", minutes, seconds));
            activity.updateSeekBar();
        }
    }
}

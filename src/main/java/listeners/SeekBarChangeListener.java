/*
 * Reacts to CuttedActivityYakin's seek bar: it always refreshes the progress label, and seeks the
 * MediaPlayer only when the paused flag is true, which TouchFlagListener sets on touch. The flag
 * is cleared after each change, so later progress updates from code only redraw the label.
 */
package listeners;

import android.widget.SeekBar;

import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.ui.activities.CuttedActivityYakin;

import java.util.concurrent.TimeUnit;

public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final CuttedActivityYakin activity;

    public SeekBarChangeListener(CuttedActivityYakin cuttedActivityYakin) {
        this.activity = cuttedActivityYakin;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        // When the player is not playing, playback starts before the seek, and playState 1002 and
        // the pause icon reflect that it is now playing.
        if (this.activity.paused) {
            if (this.activity.mediaPlayer.isPlaying()) {
                this.activity.mediaPlayer.seekTo(i);
            } else {
                this.activity.mediaPlayer.start();
                this.activity.mediaPlayer.seekTo(i);
                this.activity.playState = 1002;
                this.activity.playButton.setImageResource(R.drawable.ic_pause_music);
            }
        }
        // Progress is in milliseconds, e.g. 65000 gives 0 hours, 1 minute and 65 - 60 = 5 seconds,
        // shown as "00:01:05".
        this.activity.progressText.setText(String.format("%02d:%02d:%02d", new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toHours((long) i)), Long.valueOf(TimeUnit.MILLISECONDS.toMinutes((long) i)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds((long) i) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) i)))}));
        this.activity.paused = false;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}

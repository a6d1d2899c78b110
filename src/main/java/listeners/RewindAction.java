/*
 * Skips playback 15000 ms back, clamped at 0, and moves the waveform seek bar to the resulting
 * position. It does nothing when there is no player.
 */
package listeners;

import app.rate.PlayerAction;

import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn;

public final class RewindAction extends PlayerAction {
    public final ViewFileActivityYakinIOn activity;

    // Constructor to receive the activity instance
    public RewindAction(ViewFileActivityYakinIOn activity) {
        this.activity = activity;
    }

    @Override
    public void performAction() {
        if (activity.mediaPlayer != null) {
            int currentPosition = activity.mediaPlayer.getCurrentPosition();
            int rewindPosition = currentPosition - 15000;
            // Example: at 10000 ms the target is -5000, so the else branch seeks to 0.
            if (rewindPosition >= 0) {
                activity.mediaPlayer.seekTo(rewindPosition);
            } else {
                activity.mediaPlayer.seekTo(0);
            }
            int newPosition = activity.mediaPlayer.getCurrentPosition();
            activity.waveformSeekBar.setProgress(newPosition);
        }
    }
}

/*
 * Skips playback 15000 ms forward, clamped to the track duration, and moves the waveform seek bar
 * to match. It does nothing when there is no player.
 */
package listeners;

import app.rate.PlayerAction;

import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn;

public final class FastForwardAction extends PlayerAction {
    public final ViewFileActivityYakinIOn activity;

    // Constructor to receive the activity instance
    public FastForwardAction(ViewFileActivityYakinIOn activity) {
        this.activity = activity;
    }

    @Override
    public void performAction() {
        if (activity.mediaPlayer != null) {
            int currentPosition = activity.mediaPlayer.getCurrentPosition();
            // Example: at 50000 ms of a 60000 ms track the target is 65000, which is past the end,
            // so the else branch seeks to 60000.
            int fastForwardPosition = currentPosition + 15000;
            if (fastForwardPosition <= activity.mediaPlayer.getDuration()) {
                activity.mediaPlayer.seekTo(fastForwardPosition);
            } else {
                activity.mediaPlayer.seekTo(activity.mediaPlayer.getDuration());
            }
            // The position is read back from the player after seeking rather than reusing the
            // computed target.
            int newPosition = activity.mediaPlayer.getCurrentPosition();
            activity.waveformSeekBar.setProgress(newPosition);
        }
    }
}

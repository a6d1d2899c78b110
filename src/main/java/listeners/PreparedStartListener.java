/*
 * Prepared listener that starts activity.mediaPlayer rather than the player passed in, so it only
 * suits a player stored in that field.
 */
package listeners;

import android.media.MediaPlayer;

import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn;

public final class PreparedStartListener implements MediaPlayer.OnPreparedListener {
    public final ViewFileActivityYakinIOn activity;

    // Constructor to receive the activity instance
    public PreparedStartListener(ViewFileActivityYakinIOn activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        activity.mediaPlayer.start();
    }
}

/*
 * Completion listener that forwards to activity.onPlaybackCompleted, the same call made by the
 * inline completion listener that PlayPauseAction attaches.
 */
package listeners;

import android.media.MediaPlayer;

import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ViewFileActivityYakinIOn activity;

    // Constructor to receive the activity instance
    public PlaybackCompletionListener(ViewFileActivityYakinIOn activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        activity.onPlaybackCompleted();
    }
}

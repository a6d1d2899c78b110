/*
 * When MediaPlayer finishes playback in CuttedActivityYakin, this rewinds the stored position to
 * 0, shows the play icon and sets playState to 1004. SeekBarChangeListener sets 1002 and the pause
 * icon when it restarts playback.
 */
package listeners;

import android.media.MediaPlayer;

import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.ui.activities.CuttedActivityYakin;

public final class PlaybackCompletionListener2 implements MediaPlayer.OnCompletionListener {
    public final CuttedActivityYakin activity;

    public PlaybackCompletionListener2(CuttedActivityYakin cuttedActivityYakin) {
        this.activity = cuttedActivityYakin;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.activity.position = 0;
        this.activity.playButton.setImageResource(R.drawable.ic_play_music);
        this.activity.playState = 1004;
    }
}

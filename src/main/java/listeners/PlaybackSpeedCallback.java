/*
 * Kotlin one-argument callback that takes an index into the activity's playbackSpeeds list and
 * applies that speed to the activity's MediaPlayer through PlaybackParams. It resumes playback
 * when the player was not playing, and logs the play state before the change.
 */
package listeners;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.util.Log;

import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn;

import app.recording.Item;

import kotlin.jvm.functions.Function1;

public final class PlaybackSpeedCallback implements Function1 {
    public final ViewFileActivityYakinIOn activity;

    public PlaybackSpeedCallback(ViewFileActivityYakinIOn viewFileActivityYakinIOn) {
        this.activity = viewFileActivityYakinIOn;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a boxed Integer, and an index outside the list makes the lookup
        // below throw before the player is touched.
        int intValue = ((Integer) obj).intValue();
        Item item = ViewFileActivityYakinIOn.currentItem;
        StringBuilder sb = new StringBuilder("initViewYakin: ");
        ViewFileActivityYakinIOn viewFileActivityYakinIOn = this.activity;
        MediaPlayer mediaPlayer = viewFileActivityYakinIOn.mediaPlayer;
        sb.append(mediaPlayer != null && mediaPlayer.isPlaying());
        Log.e("AppDebug", sb.toString());
        // List entries must be Doubles; for example index 2 of [0.5, 1.0, 1.5] gives 1.5.
        double doubleValue = ((Double) viewFileActivityYakinIOn.playbackSpeeds.get(intValue)).doubleValue();
        MediaPlayer mediaPlayer2 = viewFileActivityYakinIOn.mediaPlayer;
        if (mediaPlayer2 != null) {
            try {
                // The play state is captured before the speed change so the resume decision
                // reflects what the player was doing when the callback began.
                boolean zIsPlaying = mediaPlayer2.isPlaying();
                MediaPlayer mediaPlayer3 = viewFileActivityYakinIOn.mediaPlayer;
                PlaybackParams playbackParams = mediaPlayer3.getPlaybackParams();
                // Narrowed from double to float, since PlaybackParams takes a float speed.
                playbackParams.setSpeed((float) doubleValue);
                mediaPlayer3.setPlaybackParams(playbackParams);
                if (!zIsPlaying) {
                    viewFileActivityYakinIOn.resumePlayback();
                }
            } catch (Exception e) {
                // Any exception from the speed change or the resume is printed and swallowed, so
                // the callback still returns normally.
                e.printStackTrace();
            }
        }
        // Returns null as the callback's result.
        return null;
    }
}

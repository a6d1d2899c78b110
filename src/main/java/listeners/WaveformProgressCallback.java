/*
 * Kotlin Function1 that is called with a Bookmark and moves playback to the bookmark's time. With
 * a player, it seeks, pauses and updates the bars and the time label. Without one, it starts
 * playback from that time first. The ad container is shown afterwards in both cases.
 */
package listeners;

import android.view.View;

import app.recording.Bookmark;

import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

public final class WaveformProgressCallback implements Function1 {
    public final ViewFileActivityYakinIOn activity;

    public WaveformProgressCallback(ViewFileActivityYakinIOn activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a Bookmark; anything else throws ClassCastException here.
        Bookmark bookmark = (Bookmark) o;
        String timeText;
        if (activity.mediaPlayer != null) {
            activity.progressBar.setProgress((int) bookmark.time);
            activity.waveformSeekBar.setProgress(bookmark.time);
            // bookmark.time is cast to int for seekTo and progressBar, while waveformSeekBar
            // receives it uncast.
            int position = (int) bookmark.time;
            activity.mediaPlayer.seekTo(position);
            activity.pausePlayback();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            long minutes = unit.toMinutes((long) activity.mediaPlayer.getCurrentPosition());
            unit = TimeUnit.MILLISECONDS;
            // If the player reports 65000 ms after the seek, this gives 1 minute and 65 - 60 = 5
            // seconds, shown as "01:05".
            long seconds = unit.toSeconds((long) activity.mediaPlayer.getCurrentPosition()) - TimeUnit.MINUTES.toSeconds(minutes);
            timeText = String.format("%02d:%02d", minutes, seconds);
            activity.currentTimeText.setText(timeText);
        } else {
            // The lines below use activity.mediaPlayer, so startPlayingFrom must leave it
            // non-null.
            activity.startPlayingFrom((int) bookmark.time);

            activity.progressBar.setProgress((int) bookmark.time);
            activity.waveformSeekBar.setProgress(bookmark.time);
            activity.mediaPlayer.seekTo((int) bookmark.time);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            long minutes = unit.toMinutes((long) activity.mediaPlayer.getCurrentPosition());
            unit = TimeUnit.MILLISECONDS;
            long seconds = unit.toSeconds((long) activity.mediaPlayer.getCurrentPosition()) - TimeUnit.MINUTES.toSeconds(minutes);
            timeText = String.format("%02d:%02d", minutes, seconds);
            activity.currentTimeText.setText(timeText);
        }

        activity.adContainer.setVisibility(View.VISIBLE);
        return null;
    }
}

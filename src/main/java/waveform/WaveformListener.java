/*
 * Copies a user's drag on the waveform onto the activity's seekBar, then replays it through a new
 * PlaybackSeekListener, so both controls seek through one path.
 */
package waveform;

import com.masoudss.lib.SeekBarOnProgressChanged;
import com.masoudss.lib.WaveformSeekBar;
import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn;

import listeners.PlaybackSeekListener;

/** A drag on the waveform does what a drag on the seek bar does. */
public final class WaveformListener implements SeekBarOnProgressChanged {
    public final ViewFileActivityYakinIOn activity;

    public WaveformListener(ViewFileActivityYakinIOn activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WaveformSeekBar waveformSeekBar, float progress, boolean fromUser) {
        // Progress set from code is ignored, so moving the waveform programmatically never seeks.
        if (fromUser) {
            // The float is truncated: 12.9 becomes 12.
            activity.seekBar.setProgress((int) progress);
            new PlaybackSeekListener(activity).onProgressChanged(activity.seekBar, (int) progress, true);
        }
    }
}

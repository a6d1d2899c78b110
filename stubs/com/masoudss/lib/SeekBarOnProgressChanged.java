// Stand-in for the waveform seek bar library (com.masoudss.lib, not served): its progress callback.
package com.masoudss.lib;

public interface SeekBarOnProgressChanged {
    void onProgressChanged(WaveformSeekBar waveformSeekBar, float progress, boolean fromUser);
}

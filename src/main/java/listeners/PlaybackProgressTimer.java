/*
 * Countdown timer that ticks every 250 ms and moves both of CuttedActivityYakin's bars forward by
 * 250 per tick, so both count in milliseconds. Each tick stores the remaining time in position,
 * and onFinish sets progressBar to the fixed finalProgress.
 */
package listeners;

import android.os.CountDownTimer;
import android.widget.ProgressBar;

import com.raldanix.recorder.voicerecorder.ui.activities.CuttedActivityYakin;

public final class PlaybackProgressTimer extends CountDownTimer {
    public final CuttedActivityYakin activity;

    public final int finalProgress;

    public PlaybackProgressTimer(CuttedActivityYakin cuttedActivityYakin, long millisInFuture, int i) {
        super(millisInFuture, 250);
        this.activity = cuttedActivityYakin;
        this.finalProgress = i;
    }

    @Override
    public final void onFinish() {
        this.activity.progressBar.setProgress(this.finalProgress);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        this.activity.position = millisUntilFinished;
        ProgressBar progressBar = this.activity.seekBar;
        // Progress moves in relative steps from whatever value the bar held when the timer
        // started, e.g. 1000 becomes 1250 after one tick.
        progressBar.setProgress(progressBar.getProgress() + 250);
        ProgressBar progressBar2 = this.activity.progressBar;
        progressBar2.setProgress(progressBar2.getProgress() + 250);
    }
}

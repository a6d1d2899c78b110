/*
 * Countdown timer that, once per second, writes a time label into CutAudioYakin's static
 * seekBarTimeText and moves the activity's seek bar in whole seconds. Its counters live in
 * one-element long arrays shared with the code that created the timer, so each tick's updates stay
 * visible outside it. When the countdown ends, the bar is set to the full duration and the label
 * copies the trim selection text.
 */
package listeners;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.raldanix.recorder.voicerecorder.ui.activities.CutAudioYakin;

public final class CutAudioCountdownTimer extends CountDownTimer {
    public final CutAudioYakin activity;
    public final long[] remainingMillis;

    public final long[] elapsedMillis;

    public final long totalDurationMillis;

    public CutAudioCountdownTimer(CutAudioYakin activity, long millisInFuture, long[] remainingMillis, long[] elapsedMillis, long totalDurationMillis) {
        super(millisInFuture, 1000);
        this.activity = activity;
        this.remainingMillis = remainingMillis;
        this.elapsedMillis = elapsedMillis;
        this.totalDurationMillis = totalDurationMillis;
    }

    @Override
    public final void onFinish() {
        long totalSeconds = this.totalDurationMillis / 1000;
        // The seek bar counts in seconds here: a total of 90500 ms gives progress 90.
        this.activity.seekBar.setProgress((int) totalSeconds);
        CutAudioYakin.seekBarTimeText.setText(this.activity.trimSelectionText.getText().toString());
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        TextView textView = CutAudioYakin.seekBarTimeText;
        StringBuilder sb = new StringBuilder();
        long[] remaining = this.remainingMillis;
        String durationText;
        // Zero skips formatting; otherwise minutes and seconds are zero-padded, so 65000 ms gives
        // "01:05", shown as "01:05:00" after ":00" is appended.
        if (remaining[0] == 0) {
            durationText = "00:00";
        } else {
            long remainingSeconds = remaining[0] / 1000;
            long minutesRemaining = remainingSeconds / 60;
            long secondsRemaining = remainingSeconds % 60;
            String minStr = minutesRemaining + "";
            String secStr = secondsRemaining + "";
            if (minutesRemaining < 10) {
                minStr = "0" + minutesRemaining;
            }
            if (secondsRemaining < 10) {
                secStr = "0" + secondsRemaining;
            }
            durationText = minStr + ":" + secStr;
        }
        textView.setText(sb.append(durationText).append(":00").toString());
        long[] elapsed = this.elapsedMillis;
        // Both counters grow by one second per tick, and the bar takes the elapsed whole seconds,
        // e.g. 3000 ms gives progress 3.
        elapsed[0] = elapsed[0] + 1000;
        remaining[0] = remaining[0] + 1000;
        this.activity.seekBar.setProgress((int) (elapsed[0] / 1000));
    }
}

/*
 * Turns each amplitude value from the view model into one bar on the fragment's level view. The
 * value is scaled, capped and floored, then appended to both the amplitudes and samples lists with
 * the view's pending bookmark and color flags. Once the bars fill the view width, the oldest
 * sample is dropped, the drawing origin shifts left, and the time ruler advances.
 */
package recording;

import androidx.lifecycle.Observer;

import com.raldanix.recorder.voicerecorder.ui.fragments.record.AudioLevelViewYakin;

public final class AudioLevelObserver implements Observer {

    public final RecordFragment fragment;

    public AudioLevelObserver(RecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // The LiveData value must be an Integer; unboxing a null here would throw.
        int intValue = ((Integer) o).intValue();
        AudioLevelViewYakin audioLevelViewYakin = fragment.audioLevelView;
        float amplitude = intValue;
        // Scaled amplitude is capped; quiet input keeps a fixed minimum bar height.
        float scaled = Math.min((float) (amplitude * 1.2), 32767.0F);
        // Worked values: 1000 scales to 1200, below 1500, so the bar stays at 1500; 10000 scales
        // to 12000 and gives 13500; 30000 scales to 36000, is capped at 32767 and gives 34267.
        float level = 1500.0F;
        if (!(scaled < 1500.0F)) {
            level = 1500.0F + scaled;
        }
        audioLevelViewYakin.amplitudes.add(Float.valueOf(level));
        audioLevelViewYakin.samples.add(
                new Amplitude(level, audioLevelViewYakin.bookmark, audioLevelViewYakin.colorEnabled));
        // Both flags mark only the one sample just added, so they are cleared at once and the next
        // bar is plain.
        audioLevelViewYakin.bookmark = false;
        audioLevelViewYakin.colorEnabled = false;
        // Once the bars fill the view, drop the oldest one and scroll.
        float barCount = audioLevelViewYakin.samples.size();
        // With a strokeWidth of 3 and a viewWidth of 600, the hundredth bar reaches 600 and starts
        // the scrolling.
        if (audioLevelViewYakin.strokeWidth * 2.0f * barCount >= audioLevelViewYakin.viewWidth) {
            audioLevelViewYakin.samples.remove(0);
            audioLevelViewYakin.startX -= audioLevelViewYakin.strokeWidth * 2.0f;
            // After four tick spacings of shift, the origin snaps back and startTime moves on by
            // one tick interval, so the ruler labels keep up with the scroll.
            if (audioLevelViewYakin.startX <= (-audioLevelViewYakin.tickSpacing * 4)) {
                audioLevelViewYakin.startX = 0.0f;
                audioLevelViewYakin.startTime += audioLevelViewYakin.tickIntervalSeconds;
            }
        }
        // Only schedules a redraw; the bars are painted on the view's next draw pass.
        audioLevelViewYakin.invalidate();
    }
}

/*
 * setSoundFile must come first: it copies the rate and frame size, keeps the largest gain, and
 * sets initialized, without which onDraw draws nothing. Pixel positions are global: offset is the
 * first one drawn, and selectionStart, selectionEnd and playback are compared with offset plus the
 * column. The time conversions all go through pixelsPerSecond, so they follow the zoom level.
 */
package com.raldanix.recorder.voicerecorder.ui.cut.ringdroid;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import soundfile.SoundFile;

/**
 * Draws a SoundFile's frame gains, one column per pixel, from offset on; the selection between
 * selectionStart and selectionEnd and the playback pixel are highlighted. At zoom level z one
 * frame takes 2^z pixels.
 */
public class WaveformViewYakin extends View {
    public interface WaveformListener {
    }

    public SoundFile soundFile;
    public boolean initialized;
    public int sampleRate;
    public int samplesPerFrame;
    public int selectionStart;
    public int selectionEnd;
    public int offset;
    /**
     * -1 marks no column while offset is zero or more.
     */
    private int playback = -1;
    private int zoomLevel;
    /**
     * Starts at 1 and only grows, so the height division never divides by zero.
     */
    private int maxGain = 1;
    private final Paint paint = new Paint();

    public WaveformViewYakin(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(WaveformListener listener) {
    }

    public void setSoundFile(SoundFile soundFile) {
        this.soundFile = soundFile;
        sampleRate = soundFile.sampleRate;
        samplesPerFrame = soundFile.samplesPerFrame;
        for (int gain : soundFile.frameGains) maxGain = Math.max(maxGain, gain);
        initialized = true;
    }

    public void refreshWaveform() {
        invalidate();
    }

    public int getZoomLevel() {
        return zoomLevel;
    }

    public void setZoomLevel(int zoomLevel) {
        this.zoomLevel = zoomLevel;
        invalidate();
    }

    public void setPlayback(int pixel) {
        // Does not invalidate; the new column shows after the next redraw, such as
        // refreshWaveform.
        playback = pixel;
    }

    public int maxPos() {
        return soundFile == null ? 0 : soundFile.numFrames << zoomLevel;
    }

    private double pixelsPerSecond() {
        // Frames per second times 2^zoom; for example 44100 / 1152 is about 38.3 px/s at zoom 0
        // and 153.1 at zoom 2.
        return (double) sampleRate / samplesPerFrame * (1 << zoomLevel);
    }

    public double pixelsToSeconds(int pixels) {
        return pixels / pixelsPerSecond();
    }

    public int secondsToPixels(double seconds) {
        // Adding 0.5 before the cast rounds non-negative values to the nearest pixel: 1 s at 38.3
        // px/s gives 38.
        return (int) (seconds * pixelsPerSecond() + 0.5);
    }

    public int millisecsToPixels(int msecs) {
        return (int) (msecs / 1000.0 * pixelsPerSecond() + 0.5);
    }

    public int pixelsToMillisecs(int pixels) {
        return (int) (pixels * 1000.0 / pixelsPerSecond() + 0.5);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!initialized) return;
        int height = getHeight();
        int center = height / 2;
        // Stops at the view's width or at the last frame's pixel, whichever comes first.
        for (int x = 0; x < getWidth() && offset + x < maxPos(); x++) {
            int pos = offset + x;
            paint.setColor(pos == playback ? Color.WHITE
                    : pos >= selectionStart && pos < selectionEnd ? Color.rgb(80, 160, 255) : Color.GRAY);
            // Each frame covers 2^zoom columns, so the shift picks the frame, and the long product
            // keeps the multiply from overflowing an int. Gain 60 of max 120 with height 200 gives
            // h = 50.
            int h = (int) ((long) soundFile.frameGains[pos >> zoomLevel] * center / maxGain);
            canvas.drawLine(x, center - h, x, center + h + 1, paint);
        }
    }
}

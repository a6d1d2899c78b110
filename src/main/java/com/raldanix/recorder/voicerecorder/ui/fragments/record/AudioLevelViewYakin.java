/*
 * Draws a recording timeline: a white panel with a tick ruler along the top, a label at every
 * fourth tick, a dashed zero line, one vertical bar per amplitude sample and a red playhead after
 * the last bar. initPaints builds the paints and tick spacing, and onAttachedToWindow and reset
 * both call it. onSizeChanged then fixes the geometry that onDraw reads. Bars come from the public
 * samples list, and the playhead is shown only while pendingSamples is non-empty.
 */
package com.raldanix.recorder.voicerecorder.ui.fragments.record;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import recording.Amplitude;

public class AudioLevelViewYakin extends View {

    public final Context context;
    public int barCount;
    public int viewHeight;
    public float startX;
    public float endX;
    public float tickSpacing;
    public float centerX;
    public float centerY;
    public float strokeWidth;

    public Paint minorTickPaint;
    public Paint majorTickPaint;
    public Rect bounds;
    public Paint playheadPaint;
    public Paint rightLabelPaint;
    /**
     * Only its size is read here: while it is non-empty, onDraw adds the playhead one spacing
     * after the last bar.
     */
    public ArrayList<Amplitude> pendingSamples = new ArrayList<>();
    public ArrayList<Amplitude> samples = new ArrayList<>();
    public Paint barPaint;
    public Paint backgroundPaint;
    public float topMargin;
    public boolean hasSamples;
    public int viewWidth;
    public Paint dashPaint;
    public Path wavePath;
    public int tickIntervalSeconds; // Interval between significant ticks
    public int startTime; // The starting time we should display on the first tick
    /**
     * Holds the time reset was last given; the first tick is labelled only once startTime has
     * moved past it.
     */
    public int baseTime;
    public Paint centerLabelPaint;
    public boolean bookmark;
    public Paint bookmarkPaint;
    public float timeBookmark;
    public boolean colorEnabled;
    /** Levels received while recording, and the seconds recorded so far (the record screen's clock). */
    public final ArrayList<Float> amplitudes = new ArrayList<>();
    public int position;

    public AudioLevelViewYakin(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    private Boolean getIsCheck() {
        return bookmark;
    }

    public void setBookmark(boolean bookmark) {
        this.bookmark = bookmark;
    }

    public void setColorView(boolean colorEnabled) {
        this.colorEnabled = colorEnabled;
    }

    public final int dpToPx(float dp) {
        // Rounds to the nearest pixel by adding 0.5 before truncating; for example, 25dp at
        // density 2.625 is 65.625 + 0.5 = 66.125, which becomes 66.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public final void initPaints() {
        String STAVE_COLOR = "#FF900D";
        String CENTER_LABEL_COLOR = "#1E2125";
        String BAR_COLOR = "#1E2125";
        final float density = getResources().getDisplayMetrics().density;

        strokeWidth = dpToPx(1f);
        barPaint = new Paint();
        barPaint.setColor(Color.parseColor(BAR_COLOR));
        barPaint.setStrokeWidth(strokeWidth);

        bookmarkPaint = new Paint();
        bookmarkPaint.setColor(Color.parseColor(STAVE_COLOR));
        bookmarkPaint.setStrokeWidth(strokeWidth * 2);

        playheadPaint = new Paint();
        playheadPaint.setColor(Color.RED);
        playheadPaint.setStrokeWidth(strokeWidth);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor("#FFFFFF"));
        backgroundPaint.setStyle(Paint.Style.FILL);

        startX = 0;
        tickSpacing = dpToPx(25); // 25dp between ticks

        majorTickPaint = new Paint();
        majorTickPaint.setColor(Color.parseColor(CENTER_LABEL_COLOR));
        majorTickPaint.setStrokeWidth(strokeWidth);

        minorTickPaint = new Paint();
        minorTickPaint.setColor(Color.parseColor(CENTER_LABEL_COLOR));
        minorTickPaint.setStrokeWidth(strokeWidth);

        wavePath = new Path();
        dashPaint = new Paint();
        dashPaint.setColor(Color.parseColor(CENTER_LABEL_COLOR));
        dashPaint.setStrokeWidth(strokeWidth);
        dashPaint.setStyle(Paint.Style.STROKE);
        // The dash pattern is 10px drawn and 20px skipped, in raw pixels rather than dp.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{10, 20}, 0));

        // significant tick every 5 seconds
        tickIntervalSeconds = 5;
        centerLabelPaint = new Paint();
        centerLabelPaint.setTextSize(8 * density); // Make text 8dp
        centerLabelPaint.setColor(Color.parseColor(CENTER_LABEL_COLOR));
        centerLabelPaint.setAntiAlias(true);
        centerLabelPaint.setTextAlign(Paint.Align.CENTER);

        rightLabelPaint = new Paint();
        rightLabelPaint.setTextSize(10 * density); // Make text 10dp
        rightLabelPaint.setColor(Color.parseColor(CENTER_LABEL_COLOR));
        rightLabelPaint.setAntiAlias(true);
        rightLabelPaint.setTextAlign(Paint.Align.RIGHT);
    }

    /**
     * Rebuilds the paints as well as clearing both sample lists, and sets baseTime and startTime
     * to the same value, so the first tick stays unlabelled until startTime is moved later.
     */
    public final void reset(int time) {
        // clear the queue
        initPaints();
        pendingSamples.clear();
        samples.clear();
        baseTime = time;
        startTime = time;
        hasSamples = true;
        invalidate();
    }

    public final void updateTime(int seconds) {
        // A new recording starts the time axis again at 0.
        if (seconds == 0) reset(0);
        position = seconds;
        invalidate();
    }

    /**
     * With bookmark set, this stores and returns the amplitude of the newest sample; otherwise it
     * returns the value kept from the last such call, 0 at first. It throws
     * IndexOutOfBoundsException if bookmark is set while samples is empty.
     */
    public float getTimeBookmark() {
        if (bookmark) {
            timeBookmark = samples.get(samples.size() - 1).getAmplitude();
        }
        return timeBookmark;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        initPaints();
    }

    @Override
    public final void onDraw(Canvas canvas) {

        // bounds starts at topMargin, which leaves the strip above it for the tick labels.
        canvas.drawRect(bounds, backgroundPaint);
        // draw ticks and time labels
        int tick = 0;
        int totalTicks = 4;
        for (float x = startX; x < endX; x += tickSpacing) {
            // Every fourth tick is major: it reaches down to a fifth of the height instead of a
            // seventh, and it carries a time label.
            if (tick % totalTicks == 0) {
                canvas.drawLine(x, topMargin, x, viewHeight / 5, majorTickPaint);
                // Holds seconds: each major tick adds tickIntervalSeconds, so with startTime 0 the
                // tick at index 8 shows 0 + 2 × 5 = 10 s, drawn as 00:10.
                int minutes = (startTime + (tick / totalTicks) * tickIntervalSeconds);

                // Do not draw time before the start time
                if (tick > 0 || startTime > baseTime) {
                    String timeText;
                    // Hours appear only from 3600 s up; for example, 3725 s is drawn as 01:02:05
                    // and 125 s as 02:05.
                    if (TimeUnit.SECONDS.toHours(minutes) > 0) {
                        timeText = String.format(Locale.getDefault(), "%02d:%02d:%02d",
                                TimeUnit.SECONDS.toHours((long) minutes),
                                TimeUnit.SECONDS.toMinutes((long) minutes) % TimeUnit.HOURS.toMinutes(1),
                                TimeUnit.SECONDS.toSeconds((long) minutes) % TimeUnit.MINUTES.toSeconds(1));
                    } else {
                        timeText = String.format(Locale.getDefault(), "%02d:%02d",
                                TimeUnit.SECONDS.toMinutes((long) minutes) % TimeUnit.HOURS.toMinutes(1),
                                TimeUnit.SECONDS.toSeconds((long) minutes) % TimeUnit.MINUTES.toSeconds(1));
                    }
                    canvas.drawText(timeText, x, topMargin - dpToPx(4), centerLabelPaint);
                }
            } else {
                canvas.drawLine(x, topMargin, x, viewHeight / 7, minorTickPaint);
            }
            tick++;
        }

        // draw zero level dashed line
        wavePath.moveTo(0, centerY);
        wavePath.quadTo(viewWidth / 2, centerY, viewWidth, centerY);
        canvas.drawPath(wavePath, dashPaint);

        float x = 0;
        if (hasSamples) {
            for (Amplitude sample : samples) {
                float amplitude = sample.getAmplitude();
                // Scales the level by 32767, the largest positive 16-bit value, then allows at
                // most 55% of centerY on each side of the zero line. For example, 16384 in a
                // 1000px-high view gives 0.5 × 600 × 0.55 = 165px, so the bar runs from y 435 to y
                // 765.
                float normalizedAmplitude = amplitude / 32767f;
                float barHeight = (float) (normalizedAmplitude * centerY * 0.55);
                // Bars sit two stroke widths apart, the first one spacing in from the left edge,
                // so x grows with the number of samples.
                x += strokeWidth * 2;
                // Samples flagged by isColorView are drawn in the orange bookmark paint, which is
                // twice as thick.
                if (sample.isColorView()) {
                    canvas.drawLine(x, centerY + barHeight, x, centerY - barHeight, bookmarkPaint);
                } else {
                    canvas.drawLine(x, centerY + barHeight, x, centerY - barHeight, barPaint);
                }
            }
            // draw play head line
            if (pendingSamples.size() > 0) {
                x += strokeWidth * 2;
                canvas.drawLine(x, topMargin, x, viewHeight, playheadPaint);
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The lists are replaced here, so any samples held before a resize are dropped.
        pendingSamples = new ArrayList<>((int) ((viewWidth / strokeWidth) * 2));
        samples = new ArrayList<>((int) ((viewWidth / strokeWidth) * 2));
        viewWidth = w;
        viewHeight = h;
        topMargin = dpToPx(12);
        centerX = viewWidth / 2;
        // The zero line sits at 60% of the height, which leaves more room above it for the ruler.
        centerY = (viewHeight) * 0.6f;
        int ticksPerMajor = 4;
        // Needs tickSpacing from initPaints. For example, at density 3 a 1080px-wide view has
        // tickSpacing 75 and a major span of 300, so barCount is 3, waveWidth 900 and endX 1800,
        // which runs past the view's width.
        barCount = (int) (viewWidth / (tickSpacing * ticksPerMajor));
        float waveWidth = tickSpacing * ticksPerMajor * barCount;
        endX = waveWidth * 2;
        bounds = new Rect(0, (int) topMargin, viewWidth, viewHeight);
    }
}

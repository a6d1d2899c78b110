// Stand-in for the waveform seek bar library (com.masoudss.lib, not served): a View drawing bars
// whose heights are the peak amplitudes of a WAV file's PCM data (other formats: a flat bar).
package com.masoudss.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.RandomAccessFile;
import java.util.HashMap;

public class WaveformSeekBar extends View {
    private final Paint paint = new Paint();
    private int[] sample = new int[0];
    private float progress, maxProgress = 100f;
    private HashMap<Float, String> marker;
    private SeekBarOnProgressChanged onProgressChanged;

    /**
     * The attributes go only to View here, so colours and sizes stay fixed; the library reads its
     * wave and marker attributes from XML.
     */
    public WaveformSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reads the file on the calling thread; only the String path is accepted here, while the
     * library also takes other sample sources.
     */
    public void setSampleFrom(String path) {
        sample = new int[] {1};
        try (RandomAccessFile f = new RandomAccessFile(path, "r")) {
            byte[] h = new byte[12];
            f.readFully(h);
            if (!new String(h, 0, 4, "US-ASCII").equals("RIFF") || !new String(h, 8, 4, "US-ASCII").equals("WAVE")) return;
            int bits = 16, channels = 1;
            while (f.getFilePointer() + 8 <= f.length()) {
                byte[] c = new byte[8];
                f.readFully(c);
                String id = new String(c, 0, 4, "US-ASCII");
                int size = (c[4] & 255) | (c[5] & 255) << 8 | (c[6] & 255) << 16 | (c[7] & 255) << 24;
                byte[] d = new byte[(int) Math.min(size, f.length() - f.getFilePointer())];
                f.readFully(d);
                if (id.equals("fmt ")) { channels = d[2] & 255; bits = d[14] & 255; }
                else if (id.equals("data")) { sample = peaks(d, Math.max(1, bits / 8 * channels), bits); return; }
                if ((size & 1) == 1) f.skipBytes(1);
            }
        } catch (Exception ignored) {
        } finally {
            invalidate();
        }
    }

    private static int[] peaks(byte[] d, int frame, int bits) {
        int frames = d.length / frame, bars = Math.max(1, Math.min(100, frames)), per = Math.max(1, frames / bars);
        int[] out = new int[bars];
        for (int i = 0; i < frames && i / per < bars; i++) {
            int o = i * frame, v = bits == 8 ? (d[o] & 255) - 128 : (short) ((d[o] & 255) | d[o + 1] << 8);
            out[i / per] = Math.max(out[i / per], Math.abs(v));
        }
        return out;
    }

    public void setProgress(float progress) { this.progress = progress; invalidate(); }

    public float getMaxProgress() { return maxProgress; }

    public void setMaxProgress(float maxProgress) { this.maxProgress = maxProgress; invalidate(); }

    public void setMarker(HashMap<Float, String> marker) { this.marker = marker; invalidate(); }

    public void setOnProgressChanged(SeekBarOnProgressChanged listener) { onProgressChanged = listener; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0) return false;
        setProgress(Math.max(0, Math.min(1, event.getX() / getWidth())) * maxProgress);
        if (onProgressChanged != null) onProgressChanged.onProgressChanged(this, progress, true);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int max = 1;
        for (int s : sample) max = Math.max(max, s);
        float w = (float) getWidth() / Math.max(1, sample.length), h = getHeight();
        for (int i = 0; i < sample.length; i++) {
            paint.setColor(i * w < progress / maxProgress * getWidth() ? Color.parseColor("#FFF09819") : Color.LTGRAY);
            float bh = Math.max(2, h * sample[i] / max);
            canvas.drawRect(i * w + 1, (h - bh) / 2, (i + 1) * w - 1, (h + bh) / 2, paint);
        }
        if (marker != null) {
            paint.setColor(Color.RED);
            // Each marker is only a thin red line here; its String label is never drawn, unlike
            // the library, which draws marker text.
            for (Float m : marker.keySet()) canvas.drawRect(m / maxProgress * getWidth() - 1, 0, m / maxProgress * getWidth() + 1, h, paint);
        }
    }
}

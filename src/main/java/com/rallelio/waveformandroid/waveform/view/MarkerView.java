/*
 * Image view that is focusable and consumes all touch input. A touch down requests focus, and key
 * presses are counted from each key down until the next key up.
 */
package com.rallelio.waveformandroid.waveform.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageView;

public class MarkerView extends ImageView
{
    public interface MarkerListener {
    }

    /**
     * Number of onKeyDown calls since the last onKeyUp. It starts at 0 and is reset to 0 on every
     * key up, so a held key that auto-repeats raises it by one per repeat.
     */
    public int keyPressCount;

    public MarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Key events go only to the focused view, so without being focusable the key handlers
        // would never run.
        setFocusable(true);

        keyPressCount = 0;
    }

    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
    }

    public final void onFocusChanged(final boolean gainFocus, final int direction, final Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    public final boolean onKeyDown(final int keyCode, KeyEvent msg) {
        keyPressCount++;
        Math.sqrt(keyPressCount / 2 + 1);
        return super.onKeyDown(keyCode, msg);
    }

    public final boolean onKeyUp(final int keyCode, final KeyEvent msg) {
        keyPressCount = 0;
        return super.onKeyDown(keyCode, msg);
    }

    public final boolean onTouchEvent(MotionEvent event) {
        // No listener is ever kept, so a touch only takes focus.
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                requestFocus();
                event.getRawX();
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                event.getRawX();
                break;
        }

        // Returning true for every action consumes the gesture, so after ACTION_DOWN this view
        // keeps receiving the MOVE and UP events.
        return true;
    }

    public void setListener(MarkerListener listener) {
    }
}

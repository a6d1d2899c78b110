/*
 * Swipe paging can be switched off at run time; it starts switched on.
 */
package com.raldanix.recorder.voicerecorder.ui.activities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager whose pages change by swiping only while swiping is enabled. */
public class ViewPagerNoSwipeYakin extends ViewPager {
    private boolean swipingEnabled = true;

    public ViewPagerNoSwipeYakin(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipingEnabled(boolean enabled) {
        swipingEnabled = enabled;
    }

    /**
     * When off, false is returned without calling super, so the pager neither takes touches from
     * its pages nor drags; code can still change the page.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipingEnabled && super.onTouchEvent(ev);
    }
}

/*
 * A CoordinatorLayout behavior that hides a FloatingActionButton when nested scrolling moves
 * content one way and shows it again when it moves back.
 */
package com.raldanix.recorder.voicerecorder.ui.fragments.scheduledrecordings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fab.FabHideListener;

public class ScrollAwareFABBehaviorYakin extends FloatingActionButton.Behavior {

    /**
     * This (Context, AttributeSet) constructor lets CoordinatorLayout create the behavior from a
     * layout_behavior attribute in XML.
     */
    public ScrollAwareFABBehaviorYakin(Context context, AttributeSet attrs) {
    }

    @Override
    public final boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes, int type) {
        final FloatingActionButton mChild = (FloatingActionButton) child;
        // Accepting every nested scroll, on any axis, is what makes onNestedScroll get called.
        return true;
    }

    @Override
    public final void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton floatingActionButton, @NonNull View target, int dxConsumed, int dy, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        final FloatingActionButton mChild = (FloatingActionButton) floatingActionButton;
        // dy is the vertical distance the scrolling view consumed; the visibility checks make hide
        // or show act only when the button is in the opposite state.
        if (dy > 0 && mChild.getVisibility() == View.VISIBLE) { //When dy>0 user is scrolling down
            mChild.hide(new FabHideListener(mChild));
        } else if (dy < 0 && mChild.getVisibility() != View.VISIBLE) {
            mChild.show(null);
        }
    }
}

/*
 * Keeps an int mode for a ListenerSet event that casts each listener to AnalyticsListener.
 */
package app.task.callbacks;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class SwitchConsumer implements ListenerSet.Event {
    public final int mode;

    public SwitchConsumer(AnalyticsListener.EventTime callback, int mode) {
        this.mode = mode;
    }

    // Both modes reach the listener's callback, which does nothing by default.
    @Override
    public void invoke(Object listener) {
        // Mode 0 takes the first branch, and every other value, negatives included, falls to
        // default; both branches run the same cast.
        switch (this.mode) {
            case 0:
                ((AnalyticsListener) listener).getClass();
                break;
            default:
                ((AnalyticsListener) listener).getClass();
                break;
        }
    }
}

/*
 * A ListenerSet event for analytics listeners whose invoke casts each listener to
 * AnalyticsListener, so dispatching it to any other listener type throws ClassCastException.
 */
package app.task.callbacks;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class BooleanConsumer implements ListenerSet.Event {

    public BooleanConsumer(AnalyticsListener.EventTime callback, boolean flag) {

    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }
}

/*
 * Carries one public object value for a ListenerSet event whose invoke only casts each listener to
 * AnalyticsListener; value is the only constructor argument kept.
 */
package app.task.callbacks;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ObjectConsumer implements ListenerSet.Event {
    public final Object value;

    public ObjectConsumer(AnalyticsListener.EventTime callback, Object value, long trackDurationMs) {
        this.value = value;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }
}

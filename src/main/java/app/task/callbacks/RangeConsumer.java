/*
 * A ListenerSet event built from an event time, a label, and a start and end time; invoke only
 * casts each listener to AnalyticsListener.
 */
package app.task.callbacks;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class RangeConsumer implements ListenerSet.Event {

    public RangeConsumer(AnalyticsListener.EventTime callback, String label, long startTime, long endTime) {

    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }
}

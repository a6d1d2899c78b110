/*
 * A ListenerSet event created with an event time, a TrackInfo and a sample count; invoke only
 * casts each listener to AnalyticsListener.
 */
package app.task.callbacks;

import player.TrackInfo;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class TrackConsumer implements ListenerSet.Event {

    public TrackConsumer(AnalyticsListener.EventTime callback, TrackInfo dummy, int numSamples) {

    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }
}

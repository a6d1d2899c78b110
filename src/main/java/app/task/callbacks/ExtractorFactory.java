/*
 * Supplies a single DefaultStreamExtractor for each createExtractors call, and also serves as a
 * ListenerSet event that only casts each listener to AnalyticsListener.
 */
package app.task.callbacks;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import parsers.DefaultStreamExtractor;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ExtractorFactory implements ExtractorsFactory, ListenerSet.Event {
    public ExtractorFactory(int extractorFlags, long trackTypes, AnalyticsListener.EventTime callback) {
    }

    @Override
    public Extractor[] createExtractors() {
        // A new extractor is built on each call, so two calls never return the same instance.
        return new Extractor[] { new DefaultStreamExtractor() };
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}

package app.task.callbacks;

import extractors.ExtractorSupplier;
import extractors.StreamExtractor;

import parsers.DefaultStreamExtractor;

import events.ListenerGroup;

public final class ExtractorFactory implements ExtractorSupplier, ListenerGroup.Action {
    public ExtractorFactory(int extractorFlags, long trackTypes, PlayerEventListener.EventInfo callback) {
    }

    /**
     * Each call builds a new one-element array holding a new DefaultStreamExtractor, so callers
     * never share extractor instances.
     */
    @Override
    public StreamExtractor[] createExtractors() {
        return new StreamExtractor[] { new DefaultStreamExtractor() };
    }

    @Override
    public void invoke(Object obj) {
        ((PlayerEventListener) obj).getClass();
    }
}

package app.task.callbacks;

import player.TrackInfo;

import events.ListenerGroup;

public final class TrackConsumer implements ListenerGroup.Action {

    public TrackConsumer(PlayerEventListener.EventInfo callback, TrackInfo dummy, int numSamples) {

    }

    /**
     * A null or non-PlayerEventListener listener makes this throw.
     */
    @Override
    public void invoke(Object listener) {
        ((PlayerEventListener) listener).getClass();
    }
}

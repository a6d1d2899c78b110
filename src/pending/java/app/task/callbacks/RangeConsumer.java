package app.task.callbacks;

import events.ListenerGroup;

public final class RangeConsumer implements ListenerGroup.Action {

    public RangeConsumer(PlayerEventListener.EventInfo callback, String label, long startTime, long endTime) {

    }

    /**
     * The cast throws unless the listener is a non-null PlayerEventListener.
     */
    @Override
    public void invoke(Object listener) {
        ((PlayerEventListener) listener).getClass();
    }
}

package app.task.callbacks;

import events.ListenerGroup;

public final class BooleanConsumer implements ListenerGroup.Action {

    public BooleanConsumer(PlayerEventListener.EventInfo callback, boolean flag) {

    }

    /**
     * Throws when the listener is null or not a PlayerEventListener.
     */
    @Override
    public void invoke(Object listener) {
        ((PlayerEventListener) listener).getClass();
    }
}

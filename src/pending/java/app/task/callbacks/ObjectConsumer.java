package app.task.callbacks;

import events.ListenerGroup;

public final class ObjectConsumer implements ListenerGroup.Action {
    public final Object value;

    public ObjectConsumer(PlayerEventListener.EventInfo callback, Object value, long trackDurationMs) {
        this.value = value;
    }

    /**
     * The cast and getClass throw if the listener is null or not a PlayerEventListener.
     */
    @Override
    public void invoke(Object listener) {
        ((PlayerEventListener) listener).getClass();
    }
}

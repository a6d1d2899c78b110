package app.task.callbacks;

import events.ListenerGroup;

public final class SwitchConsumer implements ListenerGroup.Action {
    public final int mode;

    public SwitchConsumer(PlayerEventListener.EventInfo callback, int mode) {
        this.mode = mode;
    }

    // Both modes reach the listener's callback, which does nothing by default.
    @Override
    public void invoke(Object listener) {
        // Mode 0 and every other value, negative included, run the same cast, which throws if the
        // listener is null or not a PlayerEventListener.
        switch (this.mode) {
            case 0:
                ((PlayerEventListener) listener).getClass();
                break;
            default:
                ((PlayerEventListener) listener).getClass();
                break;
        }
    }
}

// Stand-in for Firebase transport event-store internals (not served here): app.util2.CallbackAdapter, TypedCallback and app.listeners.SuccessHandler name it in branches the app never takes.
package eventstore;

import eventlog.DroppedEvent;

public class EventStore {
    public interface Transform {
        Object apply(Object input);
    }

    public interface StoreFunction {
        Object apply(Object result);
    }

    public static final class Metadata {
        public Metadata(String key, String value) {
        }
    }

    public void recordDroppedEvent(int count, DroppedEvent.Reason reason, String logSource) {
    }
}

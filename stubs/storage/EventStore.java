// Stand-in for event-store internals (not served here): ui.permission.j_2 names it in a branch the app never takes.
package storage;

import com.google.android.datatransport.runtime.time.Clock;

public class EventStore {
    public Clock clock;

    public interface Operation {
        Object apply(Object store);
    }
}

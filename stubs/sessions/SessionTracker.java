// Stand-in for Facebook SDK internals (not served here): com.applovin.exoplayer2.b.z_2 and m.q names it in a branch the app never takes.
package sessions;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicInteger;

public class SessionTracker {
    public static SessionInfo current;
    public static String appId;
    public static final AtomicInteger activeCount = new AtomicInteger();
    public static final Object lock = new Object();
    public static ScheduledExecutorService executor;
    public static ScheduledFuture<?> pendingTask;

    public static String concatApplicationId() {
        return null;
    }
}

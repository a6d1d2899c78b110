// Stand-in for Facebook SDK internals (not served here): app.dispatch.StateAdapter names it in a branch the app never takes.
package autologging;

import java.util.concurrent.atomic.AtomicBoolean;

public class AutoLogger {
    public static final AtomicBoolean enabled = new AtomicBoolean();

    public static void start() {
    }
}

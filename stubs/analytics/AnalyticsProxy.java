// Stand-in for Firebase analytics internals (not served here): app.util2.ListenerAdapter names it in a branch the app never takes.
package analytics;

import analytics.api.AnalyticsConnection;

import java.util.concurrent.atomic.AtomicReference;

public class AnalyticsProxy {
    public final AtomicReference<AnalyticsConnection> connector = new AtomicReference<>();
}

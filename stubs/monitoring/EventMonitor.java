// Stand-in for Facebook SDK internals (not served here): app.dispatch.FeatureAdapter names it in a branch the app never takes.
package monitoring;

public class EventMonitor {
    public static boolean enabled;

    public static void start() {
    }
}

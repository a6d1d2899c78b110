// Stand-in for Facebook SDK internals (not served here): app.dispatch.FeatureAdapter names it in a branch the app never takes.
package threads;

public class ThreadCheckHandler {
    public static Object state;
}

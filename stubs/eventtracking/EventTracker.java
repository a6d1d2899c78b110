// Stand-in for Facebook SDK internals (not served here): app.dispatch.CallbackAdapter names it in a branch the app never takes.
package eventtracking;

public class EventTracker {
    public static final java.util.concurrent.atomic.AtomicBoolean enabled = new java.util.concurrent.atomic.AtomicBoolean();
}

// Stand-in for Firebase component internals (not served here): app.listeners.SuccessHandler names it in a branch the app never takes.
package deferred;

public final class DeferredValue {
    public interface Handler {
        void handle(ValueProvider provider);
    }
}

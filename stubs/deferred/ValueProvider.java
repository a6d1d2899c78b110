// Stand-in for Firebase component internals (not served here): app.listeners.SuccessHandler names it in a branch the app never takes.
package deferred;

public interface ValueProvider {
    Object get();
}

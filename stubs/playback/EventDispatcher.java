// Stand-in for ExoPlayer internals (not served here): app.listeners.FailureHandler names it in a branch the app never takes.
package playback;

public final class EventDispatcher {
    public interface Event {
        void invoke(Object listener);
    }
}

// Stand-in for ExoPlayer internals (not served here): app.util2.CallbackAdapter and ListenerAdapter name it in branches the app never takes.
package media.util;

public final class Listeners {
    public interface Event {
        void invoke(Object listener);
    }
}

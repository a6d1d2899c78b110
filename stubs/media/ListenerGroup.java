// Stand-in for ExoPlayer internals (not served here): app/listeners/SuccessFunctionListener.kt names it in a branch the app never takes.
package media;

public final class ListenerGroup {
    public interface Event {
        void invoke(Object listener);
    }
}

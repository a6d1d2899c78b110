// Stand-in for ExoPlayer internals (not served here): app.transport.TransportTaskAdapter names it in a branch the app never takes.
package events;

public final class ListenerRegistry {
    public interface Notifier {
        void invoke(Object listener);
    }
}

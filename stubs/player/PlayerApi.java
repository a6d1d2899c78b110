// Stand-in for ExoPlayer internals (not served here): app.transport.TransportTaskAdapter names it in a branch the app never takes.
package player;

public final class PlayerApi {
    public interface Listener {
        void onStateChanged(int state);

        void onCoreUpdated(Object info);
    }
}

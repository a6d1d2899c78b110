// Stand-in for ExoPlayer internals (not served here): app.util2.CallbackAdapter, ListenerAdapter and app.transport.TransportTaskAdapter name it in branches the app never takes.
package player;

public class PlaybackSnapshot {
    public Object parameters;
    public int state;
}

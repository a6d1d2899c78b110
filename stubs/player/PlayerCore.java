// Stand-in for ExoPlayer internals (not served here): app.util2.CallbackAdapter, ListenerAdapter and app.transport.TransportTaskAdapter name it in branches the app never takes.
package player;

public class PlayerCore {
    public int coreState;
    public Object currentInfo;

    public static boolean playingStateOf(PlaybackSnapshot snapshot) {
        return false;
    }
}

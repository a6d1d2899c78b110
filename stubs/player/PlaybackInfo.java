// Stand-in for player internals (not served here): app.dispatch.ListenerAdapter names it in a branch the app never takes.
package player;

public class PlaybackInfo {
    public boolean playWhenReady;
    public int playbackState;
}

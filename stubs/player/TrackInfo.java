// Stand-in for ExoPlayer internals (not served here): app.task.callbacks.TrackConsumer names it in a branch the app never takes.
package player;

public class TrackInfo {
}

// Stand-in for ExoPlayer internals (package-private there): app.dispatch.DispatchTask names it in a branch the app never takes.
package media;

public interface SourceInfoListener {
    void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
}

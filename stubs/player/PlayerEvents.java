// Stand-in for ExoPlayer internals (not served here): app.util2.CallbackAdapter and ListenerAdapter name it in branches the app never takes.
package player;

public final class PlayerEvents {
    public interface Listener {
        void onPlayingStateChanged(boolean playing);

        void onParametersChanged(Object parameters);

        void onCoreStateChanged(int state);
    }
}

// Stand-in for player internals that callback.CallbackHolder's SDK branch uses.
package playback;

public interface Player {
    interface Listener {
        void onEvent();
    }
}

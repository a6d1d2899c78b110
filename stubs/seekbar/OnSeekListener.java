// Stand-in for a seek-bar library's listener that callback.CallbackHolder implements.
package seekbar;

public interface OnSeekListener {
    void seekPlayback(float progress, boolean fromUser);
}

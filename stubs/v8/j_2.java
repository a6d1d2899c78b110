// Stand-in for ExoPlayer video internals (not served here): app.dispatch.TaskRunnable names it in a branch the app never takes.
package v8;

public class j_2 {
    public interface Listener {
        void v(android.view.Surface surface);
    }

    public final java.util.List<Listener> a = new java.util.ArrayList<>();
    public android.graphics.SurfaceTexture g;
    public android.view.Surface h;
}

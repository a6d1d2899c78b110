// Stand-in for an SDK's internals (not served here): app.dispatch.DispatchRunnable names it in a branch the app never takes.
package ba;

public class f_2 {
    public void t(boolean value) {
    }
}

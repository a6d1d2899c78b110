// Stand-in for an SDK's internals (not served here): app.dispatch.DispatchRunnable names it in a branch the app never takes.
package vf;

public class i0_2 {
    public void onFailure() {
    }
}

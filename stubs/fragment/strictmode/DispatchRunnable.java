// Stand-in for remote-config internals that callback.CallbackHolder's SDK branch queues; it does nothing.
package fragment.strictmode;

public class DispatchRunnable implements Runnable {
    public DispatchRunnable(int kind, Object target, Object value) {
    }

    public void run() {
    }
}

// Stand-in for the SDK runnable (first commit: app/dispatch/TaskRunnable.kt, out of the build) that
// callback.CallbackHolder's token branch queues; it does nothing.
package app.dispatch;

public class TaskRunnable implements Runnable {
    public TaskRunnable(int kind, Object target, Object value) {
    }

    public void run() {
    }
}

// Stand-in for transport SDK internals (not served here): app.dispatch.CallbackAdapter names it in a branch the app never takes.
package transport;

public interface ScheduleCallback {
    void onScheduled(Exception error);
}

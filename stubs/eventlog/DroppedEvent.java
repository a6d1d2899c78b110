// Stand-in for Firebase transport internals (not served here): app.listeners.SuccessHandler names it in a branch the app never takes.
package eventlog;

public final class DroppedEvent {
    public enum Reason { MAX_RETRIES_REACHED }
}

// Stand-in for transport SDK internals (not served here): app.dispatch.CallbackAdapter names it in a branch the app never takes.
package persistence;

public class EventStore {
    public interface CursorFunction {
        Object apply(Object input);
    }
}

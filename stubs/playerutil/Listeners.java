// Stand-in for player internals (not served here): app.dispatch.CallbackAdapter and ListenerAdapter name it in branches the app never takes.
package playerutil;

public class Listeners {
    public interface IterationFinished {
        void onIterationFinished(Object listener, Flags flags);
    }

    public interface Event {
        void invoke(Object listener);
    }
}

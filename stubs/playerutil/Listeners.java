// Stand-in for player internals (not served here): app.dispatch.ListenerAdapter names it in a branch the app never takes.
package playerutil;

public class Listeners {
    public interface Event {
        void invoke(Object listener);
    }
}

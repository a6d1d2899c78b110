// Stand-in for SDK session internals (not served here): app.util2.TypedCallback names it in a branch the app never takes.
package media.events;

public final class SessionEvents {
    public interface Dispatcher {
        void dispatch();
    }
}

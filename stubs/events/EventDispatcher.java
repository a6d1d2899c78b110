// Stand-in for SDK internals (not served here): app.dispatch.FeatureAdapter names it in a branch the app never takes.
package events;

public class EventDispatcher {
    public interface Listener {
        void onEvent();
    }
}

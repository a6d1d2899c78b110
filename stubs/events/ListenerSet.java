// Stand-in for player listener-set internals that callback.CallbackHolder's SDK branch implements.
package events;

public class ListenerSet {
    public interface Event {
        void invoke(Object target);
    }
}

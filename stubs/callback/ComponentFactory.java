// Stand-in for the component-registry internals that callback.CallbackHolder's SDK branch implements.
package callback;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}

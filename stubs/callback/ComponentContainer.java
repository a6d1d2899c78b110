// Stand-in for the component-registry internals that callback.CallbackHolder's SDK branch receives.
package callback;

public interface ComponentContainer {
}

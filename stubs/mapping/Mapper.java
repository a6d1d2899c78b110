// Stand-in for SDK internals (not served here): app.dispatch.CallbackAdapter, FeatureAdapter, StateAdapter and ListenerAdapter name it in branches the app never takes.
package mapping;

public interface Mapper {
    Object apply(Object input);
}

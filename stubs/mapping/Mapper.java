// Stand-in for SDK internals (not served here): app.dispatch.FeatureAdapter, app.dispatch.StateAdapter and app.dispatch.ListenerAdapter name it in a branch the app never takes.
package mapping;

public interface Mapper {
    Object apply(Object input);
}

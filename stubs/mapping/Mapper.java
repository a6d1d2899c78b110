// Stand-in for SDK internals (not served here): app.dispatch.CallbackAdapter names it in a branch the app never takes.
package mapping;

public interface Mapper {
    Object apply(Object input);
}

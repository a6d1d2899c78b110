// Stand-in for SDK internals (not served here): app.dispatch.FeatureAdapter names it in a branch the app never takes.
package playerutil;

public interface ValueConsumer {
    void accept(Object value);
}

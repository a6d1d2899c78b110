// Stand-in for SDK internals (not served here): app.util2.TypedCallback names it in a branch the app never takes.
package media.util;

public interface ValueConsumer {
    void accept(Object value);
}

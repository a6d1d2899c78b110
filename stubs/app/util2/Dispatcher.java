// Stand-in for SDK internals (not served here): app.util2.TypedCallback names it in a branch the app never takes.
package app.util2;

public final class Dispatcher {
    public interface Callback {
    }
}

// Stand-in for app-check token internals that callback.CallbackHolder's SDK branch uses.
package tokens;

public interface Token {
    String value();
}

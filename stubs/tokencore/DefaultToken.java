// Stand-in for app-check token internals that callback.CallbackHolder's SDK branch uses.
package tokencore;

public class DefaultToken implements tokens.Token {
    public long receivedAt, expiresIn;
    private final String value;

    public DefaultToken(String value) {
        this.value = value;
    }

    public static DefaultToken fromRawToken(String value) {
        return new DefaultToken(value);
    }

    public String value() {
        return value;
    }
}

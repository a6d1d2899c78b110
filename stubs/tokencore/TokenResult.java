// Stand-in for app-check token internals that callback.CallbackHolder's SDK branch uses.
package tokencore;

public class TokenResult {
    public TokenResult(String token, Exception error) {
    }
}

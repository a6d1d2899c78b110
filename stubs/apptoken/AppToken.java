// Stand-in for App Check internals (not served here): app.dispatch.CallbackAdapter names it in a branch the app never takes.
package apptoken;

public interface AppToken {
    String token();
}

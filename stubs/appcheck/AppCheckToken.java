// Stand-in for App Check internals (not served here): app.dispatch.DispatchTask names it in a branch the app never takes.
package appcheck;

public class AppCheckToken {
    public static AppCheckToken deserialize(String value) {
        return null;
    }

    public static AppCheckToken fromRawToken(String value) {
        return null;
    }
}

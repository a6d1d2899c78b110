// Stand-in for Facebook SDK internals (not served here): app.dispatch.FeatureAdapter and app.dispatch.StateAdapter name it in a branch the app never takes.
package fbcore;

public class UserSettings {
    public static boolean isLoggingEnabled() {
        return false;
    }
}

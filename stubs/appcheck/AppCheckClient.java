// Stand-in for App Check internals (not served here): app.dispatch.DispatchTask names it in a branch the app never takes.
package appcheck;

public class AppCheckClient {
    public static class StorageHelper {
        public com.google.firebase.components.Lazy<android.content.SharedPreferences> preferences;
    }

    public StorageHelper storageHelper;
    public AppCheckToken cachedToken;
}

// Stand-in for an SDK's crash guard (not served here): the merged class j_2, app.dispatch.CallbackAdapter, FeatureAdapter and StateAdapter name it in branches the app never takes.
package crashguard;

public class CrashGuard {
    public static boolean enabled;

    public static boolean isCrashing(Class<?> owner) {
        return false;
    }

    public static void handleThrowable(Class<?> owner, Throwable throwable) {
    }

    public static void handle(Class<?> owner, Throwable throwable) {
    }
}

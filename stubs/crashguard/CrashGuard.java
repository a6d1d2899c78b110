// Stand-in for an SDK's crash guard (not served here): the merged class j_2, app.dispatch.FeatureAdapter and app.dispatch.StateAdapter name it in a branch the app never takes.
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

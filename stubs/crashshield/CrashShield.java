// Stand-in for Facebook SDK internals (not served here): com.applovin.exoplayer2.m.s names it in a branch the app never takes.
package crashshield;

public class CrashShield {
    public static boolean isObjectCrashing(Class<?> type) {
        return false;
    }
    public static void handleThrowable(Class<?> type, Throwable e) {
    }
}

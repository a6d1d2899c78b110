// Stand-in for Facebook SDK internals (not served here): com.applovin.exoplayer2.m.s and app.reflect.ReflectionUtils name it; nothing is ever disabled.
package crashshield;

public class CrashShield {
    public static boolean isObjectCrashing(Class<?> type) {
        return false;
    }
    public static void handleThrowable(Class<?> type, Throwable e) {
    }
}

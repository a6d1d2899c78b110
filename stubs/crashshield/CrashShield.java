// Stand-in for Facebook SDK internals (not served here): com.applovin.exoplayer2.m.s, b.z_2 and app.reflect.ReflectionUtils name it; nothing is ever disabled.
package crashshield;

public class CrashShield {
    public static boolean isObjectCrashing(Object type) {
        return false;
    }
    public static void handleThrowable(Object type, Throwable e) {
    }
}

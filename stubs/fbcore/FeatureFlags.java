// Stand-in for Facebook SDK internals (not served here): com.applovin.exoplayer2.b.z_2 names it in a branch the app never takes.
package fbcore;

public class FeatureFlags {
    public static boolean isAutoLogEnabled() {
        return false;
    }
}

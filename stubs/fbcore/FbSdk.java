// Stand-in for Facebook SDK internals (not served here): com.applovin.exoplayer2.m.s, m.q and b.z_2 name it in a branch the app never takes.
package fbcore;

public class FbSdk {
    public static android.content.Context context() {
        return null;
    }
    public static String appId() {
        return null;
    }
}

// Stand-in for Facebook SDK internals (not served here): com.applovin.exoplayer2.m.q names it in a branch the app never takes.
package sessions;

import android.content.Context;

public class SessionPersister {
    public static void store(String activityName, String appId, Context context) {
    }

    public static void flush(String activityName, SessionInfo session, String appId) {
    }
}

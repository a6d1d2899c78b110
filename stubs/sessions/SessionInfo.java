// Stand-in for Facebook SDK internals (not served here): com.applovin.exoplayer2.b.z_2 and m.q names it in a branch the app never takes.
package sessions;

public class SessionInfo {
    public Long resumeTime;
    public int interruptions;

    public SessionInfo(long startTime, Long lastEventTime) {
    }

    public void persist() {
    }
}

// Stand-in for Facebook SDK internals (not served here): com.applovin.exoplayer2.b.z_2 names it in a branch the app never takes.
package sessions;

public class TimeoutTask implements Runnable {
    public TimeoutTask(long timeMillis, String activityName) {
    }

    public void run() {
    }
}

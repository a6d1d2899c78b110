// Stand-in for AppLovin SDK internals (not served here): com.applovin.exoplayer2.b.e0_2 names it in a branch the app never takes.
package threading;

public class ThreadPriorityConfig {
    public int priority;
    public android.os.StrictMode.ThreadPolicy policy;
}

// Stand-in for an SDK's internals (not served here): the merged class j_2 names it in a branch the app never takes.
package scheduler;

import java.util.concurrent.Executor;

public class ScheduledTask {
    public Executor executor;
}

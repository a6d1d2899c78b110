// Stand-in for Facebook SDK internals (not served here): app.dispatch.FeatureAdapter names it in a branch the app never takes.
package crash;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final Object lock = new Object();
    public static CrashHandler instance;
    private final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    public static void processPending() {
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        if (previous != null) previous.uncaughtException(thread, e);
    }
}

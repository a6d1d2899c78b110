// Stand-in for a UI library's internals (not served here): app.tasks.SwitchRunnable and app.tasks.DispatchRunnable name it in a branch the app never takes.
package app.tasks;

public class PulseDrawable extends android.graphics.drawable.ColorDrawable {
    public static boolean ENABLED;
    public final java.util.concurrent.Semaphore gate = new java.util.concurrent.Semaphore(1);
    public Sink sink;
    public Source source;
    public boolean attached;
    public android.os.Handler handler;
    public Runnable refresher;

    public interface Sink {
        void send(Object snapshot);
    }

    public interface Source {
        Object snapshot();
    }
}

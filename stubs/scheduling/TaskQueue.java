// Stand-in for SDK internals (not served here): app.dispatch.CallbackAdapter names it in a branch the app never takes.
package scheduling;

public class TaskQueue {
    public interface Entry {
        void run();
    }

    public interface EntryHandler {
        void handle(Entry entry, TaskQueue queue);
    }
}

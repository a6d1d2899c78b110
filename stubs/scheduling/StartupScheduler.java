// Stand-in for Firebase transport internals (not served here): app.transport.TransportTaskAdapter names it in a branch the app never takes.
package scheduling;

public class StartupScheduler {
    public Store eventStore;
    public WorkScheduler workScheduler;

    public interface Store {
        Iterable<Object> loadAll();
    }

    public interface WorkScheduler {
        void schedule(Object event, int attempt);
    }
}

// Stand-in for remote-config internals that callback.CallbackHolder's SDK branch reaches through RemoteConfigManager.
package remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Plain holders and callback interfaces with no behaviour of their own; the Rollouts executor runs
 * each task at once on the calling thread.
 */
public class ConfigInternals {
    public static class Storage {
        public Context context;
        public String fileName;
    }

    public static class Cache {
        public Task<?> cachedTask;
        public final Storage storage = new Storage();
    }

    public interface Reporter {
        void replaceAll(List<Object> experiments) throws experiments.ExperimentException;
    }

    public interface StateFactory {
        Object create(configstore.ConfigContainer configs) throws RemoteConfigException;
    }

    public static class Rollouts {
        public StateFactory stateFactory;
        public final List<Object> subscribers = new ArrayList<>();
        public Executor executor = Runnable::run;
    }
}

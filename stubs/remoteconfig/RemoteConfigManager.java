// Stand-in for the remote config service (not served here): keeps its values in memory, a fetch completes at once
// with nothing new from a server, and activate makes the fetched values the active ones.
package remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class RemoteConfigManager {
    private static RemoteConfigManager instance;

    public final Executor executor = Executors.newSingleThreadExecutor();
    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private ConfigSettings settings = new ConfigSettings(new ConfigSettings.Builder());

    // SDK internals that callback.CallbackHolder reaches (plain stand-ins).
    public final ConfigInternals.Cache fetchedCache = new ConfigInternals.Cache();
    public ConfigInternals.Reporter experimentReporter;
    public final ConfigInternals.Rollouts rolloutsHandler = new ConfigInternals.Rollouts();

    public static java.util.List<Object> toExperimentList(Object experiments) {
        return new java.util.ArrayList<>();
    }

    public static synchronized RemoteConfigManager getInstance() {
        if (instance == null) instance = new RemoteConfigManager();
        return instance;
    }

    void setConfigSettings(ConfigSettings settings) {
        this.settings = settings;
    }

    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    public synchronized Task<Boolean> activate() {
        boolean changed = !fetched.equals(active);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public Task<Boolean> fetchAndActivate() {
        fetch();
        return activate();
    }

    public synchronized boolean getBoolean(String key) {
        return Boolean.parseBoolean(active.get(key));
    }

    public synchronized long getLong(String key) {
        String value = active.get(key);
        return value == null ? 0L : Long.parseLong(value);
    }
}

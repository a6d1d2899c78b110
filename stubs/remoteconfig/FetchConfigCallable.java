// Stand-in for the remote config service (not served here): the task that applies new settings.
package remoteconfig;

import java.util.concurrent.Callable;

public class FetchConfigCallable implements Callable<Void> {
    private final RemoteConfigManager manager;
    private final ConfigSettings settings;

    public FetchConfigCallable(RemoteConfigManager manager, ConfigSettings settings) {
        this.manager = manager;
        this.settings = settings;
    }

    @Override
    public Void call() {
        manager.setConfigSettings(settings);
        return null;
    }
}

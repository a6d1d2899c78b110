// Stand-in for app-check token-service internals that callback.CallbackHolder's SDK branch uses.
package tokencore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class TokenServiceImpl {
    public interface Listener {
        void onTokenChanged();
    }

    public static class RefreshManager {
        public long nextRefreshTime;
    }

    /**
     * Runs tasks inline, unlike App Check's background executor.
     */
    public Executor backgroundExecutor = Runnable::run;
    public tokens.Token cachedToken;
    public final RefreshManager refreshManager = new RefreshManager();
    public final List<Listener> tokenListeners = new ArrayList<>();
    public final List<Listener> interopListeners = new ArrayList<>();
}

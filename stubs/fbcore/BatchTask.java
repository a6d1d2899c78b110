// Stand-in for Facebook SDK internals (not served here): app.dispatch.FeatureAdapter names it in a branch the app never takes.
package fbcore;

import java.util.concurrent.Executor;

public class BatchTask {
    public BatchTask(RequestBatch batch) {
    }

    public void executeOnExecutor(Executor executor) {
    }
}

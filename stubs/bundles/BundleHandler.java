// Stand-in for SDK internals (not served here): app.transport.TransportTaskAdapter names it in a branch the app never takes.
package bundles;

import android.os.Bundle;

public interface BundleHandler {
    void dispatchBundle(Bundle bundle);
}

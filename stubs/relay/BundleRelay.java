// Stand-in for SDK internals (not served here): app.transport.TransportTaskAdapter names it in a branch the app never takes.
package relay;

import android.os.Bundle;

public class BundleRelay {
    public Delegate delegate;

    public interface Delegate {
        void deliver(Bundle bundle);
    }
}

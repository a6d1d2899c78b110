// Stand-in for Unity Ads SCAR internals (not served here): app.ads.bidding names it in a branch the app never takes.
package signals;

import app.installation.SignalResults;
import com.unity3d.scar.adapter.common.DispatchGroup;

public class SignalCallbackContext<T> {
    public final DispatchGroup dispatchGroup;
    public final QueryInfoStore queryInfoStore;
    public final SignalResults signalResults;

    public SignalCallbackContext(DispatchGroup dispatchGroup, QueryInfoStore queryInfoStore, SignalResults signalResults) {
        this.dispatchGroup = dispatchGroup;
        this.queryInfoStore = queryInfoStore;
        this.signalResults = signalResults;
    }
}

// Stand-in for Unity Ads SCAR internals (not served here): app.ads.bidding.BiddingSignalProvider names it in a branch the app never takes.
package signals;

import android.content.Context;

import adformat.AdFormatKind;
import app.installation.SignalResults;
import com.unity3d.scar.adapter.common.DispatchGroup;

public abstract class BaseSignalCollector {
    public abstract void requestSignal(Context context, String adUnit, AdFormatKind adFormat, DispatchGroup callback, SignalResults params);

    public abstract void requestFormatSignal(Context context, AdFormatKind adFormat, DispatchGroup callback, SignalResults params);
}

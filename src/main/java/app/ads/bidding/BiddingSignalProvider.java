/*
 * Builds bidding signal tokens for interstitial, rewarded and banner ad formats.
 * requestFormatSignal picks a fixed signal name from the format's ordinal and passes it to
 * requestSignal. requestSignal builds an ad request from the injected factory and wraps the
 * caller's DispatchGroup and SignalResults in a SignalCallbackContext with no QueryInfoStore. It
 * then asks QueryInfo.generate to deliver its result to a QueryInfoCallback keyed by that signal
 * name. For example, rewarded (ordinal 1) produces the name "gmaScarBiddingRewardedSignal" paired
 * with AdFormat.REWARDED.
 */
package app.ads.bidding;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.DispatchGroup;

import adformat.AdFormatKind;
import adrequest.AdRequestFactory;
import app.installation.SignalResults;
import signals.BaseSignalCollector;
import signals.SignalCallbackContext;

public final class BiddingSignalProvider extends BaseSignalCollector {
    public final AdRequestFactory requestBuilder;

    public BiddingSignalProvider(AdRequestFactory requestBuilderWrapper) {
        this.requestBuilder = requestBuilderWrapper;
    }

    /**
     * The mapping goes by ordinal rather than by constant, so reordering AdFormatKind changes the
     * result. Any ordinal other than 0, 1 or 2 yields AdFormat.UNKNOWN.
     */
    public final AdFormat toAdFormat(AdFormatKind adFormat) {
        int ordinal = adFormat.ordinal();
        if (ordinal == 0) {
            return AdFormat.INTERSTITIAL;
        }
        if (ordinal == 1) {
            return AdFormat.REWARDED;
        }
        if (ordinal != 2) {
            return AdFormat.UNKNOWN;
        }
        return AdFormat.BANNER;
    }

    @Override
    public final void requestSignal(Context context, String adUnit, AdFormatKind adFormat, DispatchGroup callback, SignalResults params) {
        AdRequest adRequest = this.requestBuilder.newRequestBuilder().build();
        // The store is null here, so QueryInfoCallback.onSuccess records only the token string in
        // the signal map and keeps no QueryInfo object.
        SignalCallbackContext queryInfoHolder = new SignalCallbackContext<>(callback, null, params);
        QueryInfoCallback queryInfoCallback = new QueryInfoCallback(adUnit, queryInfoHolder);
        QueryInfo.generate(context, toAdFormat(adFormat), adRequest, queryInfoCallback);
    }

    @Override
    public final void requestFormatSignal(Context context, AdFormatKind adFormat, DispatchGroup callback, SignalResults params) {
        String signalName;
        int ordinal = adFormat.ordinal();
        if (ordinal == 0) {
            signalName = "gmaScarBiddingInterstitialSignal";
        } else if (ordinal == 1) {
            signalName = "gmaScarBiddingRewardedSignal";
        } else if (ordinal != 2) {
            // A format past ordinal 2 still issues a request, paired with AdFormat.UNKNOWN from
            // toAdFormat.
            signalName = "";
        } else {
            signalName = "gmaScarBiddingBannerSignal";
        }
        requestSignal(context, signalName, adFormat, callback, params);
    }
}

/*
 * Each native ad that finishes loading is stored in the shared AdRequestState.homeAd, so a later
 * load replaces the earlier ad.
 */
package ads

import android.app.Activity
import app.support.AdRequestState
import com.google.android.gms.ads.nativead.NativeAd

/** Keeps the home screen's native ad, loaded ahead from the tutorial, for home to show. */
class HomeAdCallback(activity: Activity) : AdManager() {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        AdRequestState.homeAd = nativeAd
    }
}

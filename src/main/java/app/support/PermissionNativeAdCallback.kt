/*
 * Handles the loaded permission-popup native ad. It either inflates the small native layout into
 * the sheet's ad frame, or stores the ad in AdRequestState when there is no sheet to show it in.
 */
package app.support

import android.view.LayoutInflater
import ads.AdManager
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.raldanix.recorder.voicerecorder.R
import ui.permission.PermissionBottomSheet

/**
 * The permission popup's native ad: shown in the sheet that asked for it, or kept for the next
 * sheet when it was loaded ahead.
 */
class PermissionNativeAdCallback(private val sheet: PermissionBottomSheet? = null) : AdManager() {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // A sheet that is not added cannot provide a context, because requireContext would throw,
        // so the ad is kept for the next sheet instead.
        if (sheet == null || !sheet.isAdded) {
            AdRequestState.permissionAd = nativeAd
            return
        }
        val adView = LayoutInflater.from(sheet.requireContext()).inflate(R.layout.layout_native_admod_small, null) as NativeAdView
        // Clears any placeholder or earlier ad so the frame holds only the new view.
        sheet.frAds.removeAllViews()
        sheet.frAds.addView(adView)
        AdManager.getNativeAdLoader().showNativeAd(nativeAd, adView)
    }

    override fun onAdFailedToLoad() {
        // When loading fails, the frame is emptied so nothing stale stays in the sheet.
        if (sheet != null && sheet.isAdded) sheet.frAds.removeAllViews()
    }
}

/*
 * Process-wide holders for preloaded native ads. Load callbacks fill them and screens read them
 * later. Each starts as null and is overwritten by the next successful load.
 */
package app.support

import android.content.Context
import ads.AdManager
import com.google.android.gms.ads.nativead.NativeAd
import com.raldanix.recorder.voicerecorder.R

/** Native ads loaded ahead of the screens that show them (null until one loads). */
object AdRequestState {
    @JvmField var nativeAd: NativeAd? = null
    @JvmField var homeAd: NativeAd? = null
    @JvmField var trimAd: NativeAd? = null
    @JvmField var permissionAd: NativeAd? = null

    /** Preloads the shared native (native_all) that the trim, save and effect screens show. */
    @JvmStatic
    fun loadAllNative(context: Context) {
        AdManager.getInstance().loadNative(context, object : AdManager() {
            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                // The native_all result is stored in trimAd; this method leaves nativeAd and
                // homeAd untouched.
                trimAd = nativeAd
            }
        }, context.getString(R.string.native_all))
    }

    /** Preloads the native that the permission sheet shows. */
    @JvmStatic
    fun loadPopupPermissionNative(context: Context) {
        // Built without a sheet, the callback always stores the loaded ad in permissionAd for a
        // later sheet.
        AdManager.getInstance().loadNative(context, PermissionNativeAdCallback(), context.getString(R.string.native_popup_permission))
    }
}

/*
 * A Runnable that performs one action on target, chosen by type, and each branch casts target to
 * the class it needs. Types 1 to 7 hand target to a single static method. Type 10 reports a
 * failure, and type 11 sets up the main screen's banner and native ads. Any unlisted type, 8
 * included, launches the notification permission request through a PermissionBottomSheet.
 */
package app.dispatch

import android.Manifest
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.sdk.ae_2
import com.appsflyer.internal.AFc1iSDK
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.ui.activities.MainActivity
import app.support.AdRequestState
import app.support.NetworkChecker
import ui.permission.PermissionBottomSheet
import ads.AdManager
import appcheck.TokenTask
import banner.BannerPlugin
import callbacks.FailureNotifier
import app.databinding.ActivityMainBinding

/**
 * Nothing is checked at construction; a target that does not match the class for its type fails
 * with a cast exception only when run executes.
 */
class ConsentCallback(
    val target: Any?,
    val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                target as PendingCall
                // always ends in a NullPointerException
                throw NullPointerException()
            }
            1 -> AppLovinFullscreenActivity.a(target as AppLovinFullscreenActivity)
            2 -> com.applovin.impl.adview.activity.b.a_2.j(target as com.applovin.impl.adview.activity.b.a_2)
            3 -> com.applovin.impl.adview.activity.b.e_2.q(target as com.applovin.impl.adview.activity.b.e_2)
            4 -> com.applovin.impl.adview.b_2.t(target as com.applovin.impl.adview.b_2)
            5 -> ae_2.c(target as ae_2)
            6 -> com.applovin.impl.sdk.d.g_2.a(target as com.applovin.impl.sdk.d.g_2)
            7 -> AFc1iSDK.a(target as AFc1iSDK)
            9 -> {
                (target as TokenTask).delegate
                // always ends in a NullPointerException
                throw NullPointerException()
            }
            10 -> (target as FailureNotifier).onFailure()
            11 -> {
                target as MainActivity

                // The banner is shown only when the network is connected, the d() check passes and
                // is_load_banner_collapse is true; a missing key counts as true. Otherwise the
                // container is emptied.
                if (NetworkChecker.isNetworkConnected(target) && com.nlbn.ads.util.f_2.g(target).d() &&
                    target.getSharedPreferences("DATA_REMOTE_CONFIG", 0)
                        .getBoolean("is_load_banner_collapse", true)
                ) {
                    (target.binding as ActivityMainBinding).bannerContainer.visibility = View.VISIBLE
                    val bannerAdUnitId = target.getString(R.string.banner_collapse)
                    // A missing cb_fetch_interval falls back to 999, and the same value is passed
                    // below as both the refresh rate and the fetch interval.
                    val fetchIntervalSec: Int =
                        target.getSharedPreferences("DATA_REMOTE_CONFIG", 0)
                            .getInt("cb_fetch_interval", 999)

                    // The returned instance is discarded.
                    AdManager.getInstance()
                    // 4 is the collapsible banner type; the interval serves as refresh rate and fetch interval
                    val bannerView = BannerPlugin.create(
                        target,
                        bannerAdUnitId,
                        4,
                        fetchIntervalSec,
                        fetchIntervalSec,
                        (target.binding as ActivityMainBinding).mainLayout as ViewGroup
                    )
                    (target.binding as ActivityMainBinding).bannerContainer.addView(
                        bannerView,
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )

                    // Both interval lines print fetchIntervalSec, because one value feeds both
                    // parameters.
                    Log.d(
                        "BannerPlugin",
                        "\n adUnitId = $bannerAdUnitId" +
                                "\n bannerType = ${androidx.datastore.preferences.protobuf.i_2.k(4)}" +
                                "\n refreshRateSec = $fetchIntervalSec" +
                                "\n cbFetchIntervalSec = $fetchIntervalSec"
                    )

                    // The ad is requested only after the view has been added to bannerContainer.
                    bannerView.loadAd()

                } else {
                    (target.binding as ActivityMainBinding).bannerContainer.removeAllViews()
                }

                // Native ads are loaded whether or not the banner was shown.
                target.loadNativeAd()

                // Each shared ad slot is loaded only while it is still null, so running this again
                // after a load has filled a slot does not reload it.
                if (AdRequestState.trimAd == null) {
                    AdRequestState.loadAllNative(target)
                }
                if (AdRequestState.permissionAd == null) {
                    // The popup ad is skipped when the storage and write-settings permissions are
                    // granted and, on SDK 33 and above, the notification permission too. For
                    // example, on SDK 32 with storage and write settings granted, the method
                    // returns here without loading it.
                    if (NetworkChecker.hasStoragePermission(target) &&
                        NetworkChecker.hasStoragePermission(target) &&
                        (Build.VERSION.SDK_INT < 33 || NetworkChecker.hasPostNotificationPermission(target)) &&
                        Settings.System.canWrite(target)
                    ) return
                    // Reached only when at least one of the checked permissions is missing.
                    AdRequestState.loadPopupPermissionNative(target)
                }
            }
            else -> {
                (target as PermissionBottomSheet)
                    .permissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
            }
        }
    }
}

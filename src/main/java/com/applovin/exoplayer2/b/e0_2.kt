/*
 * Carries a case number and two untyped arguments, and when run casts the arguments to the types
 * that case expects and hands them to one call. Cases 0 to 4 forward to static helpers. Case 5
 * sets the running thread's priority and, if one is given, its StrictMode policy before running
 * the wrapped task. Any other number fires a native ad impression callback.
 */
package com.applovin.exoplayer2.b

import android.os.Process
import android.os.StrictMode
import com.applovin.sdk.AppLovinSdk
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import java.lang.ref.WeakReference
import threading.ThreadPriorityConfig

class e0_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {

    override fun run() {
        when (a) {
            0 -> g_2.a_2.a(b as g_2.a_2, c as Exception)
            1 -> com.applovin.impl.adview.activity.b.a_2.d(b as com.applovin.impl.adview.n_2, c as Runnable)
            2 -> com.applovin.impl.sdk.ad_2.b(b as com.applovin.impl.sdk.ad_2, c as WeakReference<*>)
            3 -> com.applovin.impl.sdk.n_2.f(b as com.applovin.impl.sdk.n_2, c as AppLovinSdk.SdkInitializationListener)
            4 -> com.applovin.impl.sdk.u_2.a(b as com.applovin.impl.sdk.u_2, c as Long)
            5 -> {
                val config = b as ThreadPriorityConfig
                val runnable = c as Runnable
                // Priority and policy apply to whichever thread executes this runnable, and they
                // are not restored after the wrapped task returns.
                Process.setThreadPriority(config.priority)
                config.policy?.let { StrictMode.setThreadPolicy(it) }
                runnable.run()
            }

            else -> {
                val ad = b as LevelPlayNativeAd
                val info = c as AdInfo
                // With no listener attached, the impression is dropped without any call.
                val adListener: LevelPlayNativeAdListener? = ad.c
                adListener?.onAdImpression(ad, info)
            }
        }
    }
}

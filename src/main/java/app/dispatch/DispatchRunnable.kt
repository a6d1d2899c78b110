/*
 * Runs one of many fixed actions, chosen by type, on the single object held in kind, so one
 * Runnable class can be posted for many different targets. Each branch first casts kind to the
 * class that branch needs. If kind and type do not match, nothing fails at construction; the run
 * throws ClassCastException instead. Any type not in 0..16, negative values included, goes to the
 * final branch.
 */
package app.dispatch

import android.util.Log

import com.appsflyer.internal.AFa1cSDK
import com.google.firebase.messaging.FirebaseMessaging
import com.raldanix.recorder.voicerecorder.ui.activities.CutAudioYakin
import com.vungle.ads.o_2

import e7.y0_2

import java.util.Collections

/**
 * kind must be an instance of the class that the branch for type casts to.
 */
class DispatchRunnable(val kind: Any?, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val wrapper = kind as CursorBinding
                wrapper.javaClass
                Collections.emptyList<Any>()
                throw NullPointerException()
            }

            1 -> {
                com.applovin.impl.adview.activity.b.b_2.o(kind as com.applovin.impl.adview.activity.b.b_2)
            }

            2 -> {

                val hostActivityController = kind as com.applovin.impl.adview.activity.b.f_2
                com.applovin.impl.adview.activity.b.f_2.q(hostActivityController)
            }

            3 -> {
                val externalBrowserManager =
                    kind as com.applovin.impl.adview.b_2
                com.applovin.impl.adview.b_2.p(externalBrowserManager)
            }

            4 -> {
                val rewardedCallbackExecutor = kind as com.applovin.impl.sdk.a.b_2
                com.applovin.impl.sdk.a.b_2.e(rewardedCallbackExecutor)
            }

            5 -> {
                val nativeAdPrecacheManager = kind as com.applovin.impl.sdk.a.g_2
                com.applovin.impl.sdk.a.g_2.q(nativeAdPrecacheManager)
            }

            6 -> {
                val androidSignalCollector = kind as com.applovin.impl.sdk.g_2
                com.applovin.impl.sdk.g_2.k(androidSignalCollector)
            }

            7 -> {
                val target = kind as com.applovin.impl.sdk.o_2
                com.applovin.impl.sdk.o_2.a(target)
            }
            8 ->{
                com.applovin.impl.sdk.v_2.a(kind as com.applovin.impl.sdk.n_2)
            }
            9->{
                (kind as AFa1cSDK).run()

            }
            10 ->{
                val reason = kind as com.facebook.appevents.r_2
                // j_2.d runs only when p5.a_2.b returns false for j_2's class. Any Throwable from
                // it goes to p5.a_2.a and does not leave run().
                if (!p5.a_2.b(com.facebook.appevents.j_2::class.java)) {
                    try {
                        // The call is made on the cast object without any further checks on it.
                        com.facebook.appevents.j_2.d(reason)
                    } catch (e: Throwable) {
                        p5.a_2.a(com.facebook.appevents.j_2::class.java, e)
                    }
                }
            }

            11 ->{
                // Runs c() on the y0_2 given as kind and passes nothing back.
                val task = kind as y0_2
                task.c()

            }
            12->{
                (kind as ba.f_2).t(true)
            }

            13 ->{
                val firebaseMessaging = kind as FirebaseMessaging
                // an explicit auto-init setting wins; otherwise the app's data collection default decides
                if (firebaseMessaging.isAutoInitEnabled) {
                    // The getter is called only for what it does; its returned value is thrown
                    // away.
                    firebaseMessaging.token
                }

            }
            14 ->{
                (kind as vf.i0_2).onFailure()
            }
            15 ->{
                val item =kind as CutAudioYakin
                // The flag is set before the view changes, and alpha 1f makes the end marker fully
                // opaque.
                item.endMarkerVisible = true
                Log.d("21212221", "run: ư")
                item.endMarkerView.alpha = 1f


            }

            16->{
                // Goes through the companion-like member a of o_2 rather than through the instance
                // itself.
                o_2.a.e(kind as o_2)
            }

            else -> {
                // This branch is the fallback for every unmatched type, so a wrong type usually
                // shows up here as a failed cast.
                val vungleVisibilityTracker = kind as com.vungle.ads.internal.presenter.e_2
                com.vungle.ads.internal.presenter.e_2.e(vungleVisibilityTracker)
            }
        }
    }
}

/*
 * A runnable with a case number and two untyped arguments; for most cases it casts them and passes
 * them to one call. Case 5 probes the classpath for a fixed list of kit classes, builds a bitmask
 * and an extras bundle from the hits, and logs an initialize event only when the mask differs from
 * the one saved in shared preferences. Case 6 adds events to the shared EventCache for types in
 * groupB but not in groupA. Case 7 runs a task and then a latch task.
 */
package com.applovin.exoplayer2.m

import android.adservices.topics.GetTopicsRequest
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import collections.CollectionUtils
import com.applovin.impl.sdk.aa_2
import concurrency.LatchTask
import eventcache.EventCache
import java.util.concurrent.CountDownLatch

class r_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) :
    Runnable {
    override fun run() {
        when (a) {
            0 -> n_2.a_2.j(b as n_2.a_2, c as o_2)
            1 -> com.applovin.impl.mediation.debugger.ui.b.a_2.b(
                b as com.applovin.impl.mediation.debugger.ui.b.a_2,
                c as Context,
            )
            2 -> aa_2.a(b as aa_2, c as GetTopicsRequest)
            3 -> com.applovin.impl.sdk.j_2.i(b as com.applovin.impl.sdk.j_2, c as View)
            4 -> {
                val view = b as ImageView
                com.applovin.impl.sdk.utils.l_2.e(c as Uri, view)
            }
            5 -> {
                // Records which SDK kits are on the classpath and logs it when the set changes
                val ctx = b as Context
                val appEventsLogger = c as com.facebook.appevents.o_2
                val extras = Bundle()
                val kitClassNames = arrayOf(
                    "com.facebook.core.Core", "com.facebook.login.Login",
                    "com.facebook.share.Share", "com.facebook.places.Places",
                    "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All", "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService"
                )
                // Keys pair with the class names by index, so both arrays must keep the same order
                // and length.
                val paramKeys = arrayOf(
                    "core_lib_included", "login_lib_included", "share_lib_included",
                    "places_lib_included", "messenger_lib_included", "applinks_lib_included",
                    "marketing_lib_included", "gamingservices_lib_included", "all_lib_included",
                    "billing_client_lib_included", "billing_service_lib_included"
                )
                var currentIndex = 0
                var bitmask = 0
                while (currentIndex < kitClassNames.size) {
                    val i2 = currentIndex + 1
                    try {
                        Class.forName(kitClassNames[currentIndex])
                        extras.putInt(paramKeys[currentIndex], 1)
                        // Bit i stands for the class at index i. For example, if only the first
                        // and third classes load, the mask is 1 or 4, which is 5.
                        bitmask = bitmask or (1 shl currentIndex)
                    } catch (_: ClassNotFoundException) {
                        // class not present, skip
                    }
                    currentIndex = i2
                }
                val sharedPrefs = ctx.getSharedPreferences(
                    "com.facebook.sdk.appEventPreferences", 0
                )
                // A missing saved value reads as 0, so on a first run the event is logged unless
                // no class was found.
                if (sharedPrefs.getInt("kitsBitmask", 0) != bitmask) {
                    sharedPrefs.edit()
                        .putInt("kitsBitmask", bitmask)
                        .apply()
                    appEventsLogger.f("fb_sdk_initialize", extras)
                }
            }

            6 -> {
                val eventType = b as Int?
                @Suppress("UNCHECKED_CAST") val events = c as List<Any?>

                // A type listed in groupA is ignored even when groupB also lists it.
                if (!CollectionUtils.contains(EventCache.groupA, eventType)) {
                    if (CollectionUtils.contains(EventCache.groupB, eventType)) {
                        // Through this path, five additions raise the count to 5. The next
                        // matching call then clears the cache and resets the count instead of
                        // adding, and that call's events are dropped.
                        if (EventCache.count >= 5) {
                            EventCache.items().clear()
                            EventCache.count = 0
                        } else {
                            // New events go to the front of the list, so the latest batch comes
                            // first.
                            EventCache.items().addAll(0, events)
                            EventCache.count++
                        }
                    }
                }
            }

            7 -> {
                val runnable = b as Runnable
                val latch = c as CountDownLatch
                runnable.run()
                // The latch task is built with the latch and 8 and runs only after the wrapped
                // task returns. If the task throws, the latch task does not run.
                LatchTask(latch, 8).run()
            }

            else -> com.vungle.ads.internal.load.c_2.a(
                b as com.vungle.ads.internal.load.c_2,
                c as com.vungle.ads.internal.load.a_2,
            )
        }
    }
}

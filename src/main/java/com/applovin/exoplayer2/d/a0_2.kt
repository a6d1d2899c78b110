/*
 * A runnable with a case number and three untyped arguments, which it casts and passes to one call
 * per case. The cases cover an exception callback, loading an image view, an ad view event,
 * refreshing gatekeeper data into shared preferences, and finishing a login request. Any other
 * number goes to a network response handler.
 */
package com.applovin.exoplayer2.d

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.sdk.AppLovinAd
import fbcore.FbException
import responses.ResponseWrapper

class a0_2(
    @JvmField val a_5: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
) : Runnable {

    override fun run() {
        when (a_5) {
            0 -> g_2.a_2.a(b as g_2.a_2, c as g_2, d as Exception)
            1 -> {
                com.applovin.impl.sdk.utils.l_2.c(b as String, c as com.applovin.impl.sdk.n_2, d as ImageView)
            }

            2 -> {
                val listener = b as AppLovinAdViewEventListener
                val ad = c as AppLovinAd
                val adView = d as AppLovinAdView
                com.applovin.impl.sdk.utils.m_2.R(listener, ad, adView)
            }

            3 -> {
                val applicationId = b as String
                val context = c as Context
                val gateKeepersKey = d as String

                val responseJson = com.facebook.internal.n_2.a()
                // An empty response counts as no update: nothing is stored, and the timestamp in e
                // keeps its old value.
                if (responseJson.length() != 0) {
                    com.facebook.internal.n_2.d(applicationId, responseJson)
                    context.getSharedPreferences("com.facebook.internal.preferences.APP_GATEKEEPERS", 0)
                        .edit()
                        .putString(gateKeepersKey, responseJson.toString())
                        .apply()
                    com.facebook.internal.n_2.e = System.currentTimeMillis()
                }
                // These two calls run even when the response is empty, so the flag b is set to
                // false after every fetch.
                com.facebook.internal.n_2.e()
                com.facebook.internal.n_2.b.set(false)
            }

            4 -> {
                val handler = b as com.facebook.login.b_2
                val request = c as com.facebook.login.q.d_2
                val values = d as Bundle
                try {
                    // A runs with the values once v succeeds. An FbException from either v or A
                    // leads to a further call of A with a null bundle and the exception.
                    handler.v(values, request)
                    handler.A(request, values, null)
                } catch (e: FbException) {
                    handler.A(request, null, e)
                }
            }

            else -> com.vungle.ads.internal.load.e_2.a.a(
                b as com.vungle.ads.internal.network.e_2,
                c as ResponseWrapper,
                d as com.vungle.ads.internal.load.e_2,
            )
        }
    }
}

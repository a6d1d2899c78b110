/*
 * Runs one of several actions, chosen by type, on two values param1 and param2, which each branch
 * casts to the classes it needs. Most branches pass both values to one static call. Branch 6 sends
 * an install event once per id and records the time in shared preferences. Branch 7 swaps a
 * SurfaceTexture and its Surface for new ones and tells listeners before releasing the old pair.
 * The default branch saves a token to shared preferences, either as JSON or as a plain string,
 * depending on its class.
 */
package app.dispatch

import android.content.Context
import android.graphics.SurfaceTexture
import android.net.Uri
import android.util.Log
import android.view.Surface
import android.widget.ImageView

import com.applovin.impl.sdk.AppLovinError
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener

import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

/**
 * param1 and param2 must match the classes the chosen branch casts to, or run() throws
 * ClassCastException.
 */
class TaskRunnable(
    val type: Int,
    val param1: Any?,
    val param2: Any?,
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val wrapper = param1 as CursorBinding
                wrapper.javaClass
                ArrayList<Any>(0)
                throw NullPointerException()
            }

            1 ->{

                val dispatcher = param1 as com.applovin.exoplayer2.b.g_2.a_2
                val e = param2 as Exception

                // Passes the dispatcher and the exception on unchanged.
                com.applovin.exoplayer2.b.g_2.a_2.d(dispatcher, e)
            }
            2 ->{
                val strategyCollector = param1 as com.applovin.exoplayer2.d.g_2.a_2
                val result = param2 as com.applovin.exoplayer2.d.g_2

                com.applovin.exoplayer2.d.g_2.a_2.e(strategyCollector, result)
            }
            3 ->{
                val discoveryExecutor = param1 as com.applovin.exoplayer2.m.n_2.a_2
                val publisher = param2 as String
                com.applovin.exoplayer2.m.n_2.a_2.b(discoveryExecutor, publisher)
            }
            4 ->{
                val image = param1 as Uri
                val imageView = param2 as ImageView
                com.applovin.impl.sdk.utils.l_2.d(image, imageView)
            }
            5 ->{
                val loadListener = param1 as AppLovinNativeAdLoadListener
                val error = param2 as AppLovinError
                com.applovin.impl.sdk.utils.m_2.Q(loadListener, error)
            }

            6 -> {

                val intent = param1 as Context
                val anId = param2 as String
                val sdk = x4.r_2.a
                // The whole branch is skipped when p5.a_2.b(sdk) is true. The inner catch takes
                // every Exception, so only Errors and other non-Exception throwables reach the
                // outer catch and p5.a_2.a.
                if (!p5.a_2.b(sdk)) {
                    try {
                        try {
                            val identifiers = com.facebook.internal.a_2.a_3.a(intent)
                            val preferences = intent.getSharedPreferences("com.facebook.sdk.attributionTracking", 0)
                            // Each id gets its own key, e.g. anId "123" gives "ping123".
                            val pingKey = "ping$anId"
                            // A stored value of 0L means no ping has been recorded for this id.
                            val lastPing = preferences.getLong(pingKey, 0L)
                            val installEvent: JSONObject
                            try {
                                installEvent = f5.d_2.a(
                                    f5.d_2.a_2.MOBILE_INSTALL_EVENT, identifiers,
                                    com.facebook.appevents.l_2.a(intent), x4.r_2.f(intent), intent
                                )
                            } catch (e: JSONException) {
                                // The JSON error is wrapped with a message and thrown on to the
                                // surrounding catch blocks.
                                throw x4.l_2("An error occurred while publishing install.", e)
                            }
                            // For example, anId "123" gives the path "123/activities".
                            val graphPath = String.format("%s/activities", anId)
                            val request = x4.u_2.c_2.h(null, graphPath, installEvent, null)
                            // Because && short-circuits, request.c() runs only when no ping is
                            // stored yet, so an id that already has a timestamp sends nothing. The
                            // time is saved only when the result's c field is null.
                            if (lastPing == 0L && request.c().c == null) {
                                val editor = preferences.edit()
                                editor.putLong(pingKey, System.currentTimeMillis())
                                // apply() writes in the background, so the timestamp may not be on
                                // disk when run() returns.
                                editor.apply()
                                com.facebook.internal.v_2.a_2.a(
                                    x4.b0_2.APP_EVENTS, x4.r_2.b, "MOBILE_APP_INSTALL has been logged"
                                )
                            }
                        } catch (e: Exception) {
                            // a failed install ping is ignored
                        }
                    } catch (e: Throwable) {
                        p5.a_2.a(sdk, e)
                    }
                }

            }

           7 ->{
                val intent = param1 as v8.j_2
                val texture = param2 as SurfaceTexture


                // The old references are kept before being overwritten so they can be released
                // after the swap.
                val oldSurfaceTexture = intent.g
                val oldSurface = intent.h
                val newSurface = Surface(texture)
                intent.g = texture
                intent.h = newSurface

                // Every listener gets the new surface before the old texture and surface are
                // released.
                for (listener in intent.a) {
                    listener.v(newSurface)
                }

                // Both are null on the first swap, and then no release is attempted.
                oldSurfaceTexture?.release()
                oldSurface?.release()

            }

            else -> {
                val persistence = param1 as gb.d_2
                val token = param2 as fb.a_2


                val prefs = persistence.d

                prefs.javaClass

                // isInstance is true for gb.a_2 and its subclasses, and those take the JSON path.
                val isSubclass =  gb.a_2::class.java.isInstance(token)

                if (isSubclass) {
                    prefs.a.get().edit().apply { val initialToken = token as gb.a_2
                        initialToken.javaClass
                        val json = JSONObject()
                        var serialized: String? = null
                        try {
                            // The fields a, b and c are saved under the keys token, receivedAt and
                            // expiresIn.
                            json.put("token", initialToken.a)
                            json.put("receivedAt", initialToken.b)
                            json.put("expiresIn", initialToken.c)
                            serialized = json.toString()
                        } catch (e: JSONException) {
                            // If this fails, serialized stays null. On Android, putString with a
                            // null value removes the key, so the stored token is cleared while its
                            // type is still written.
                            Log.e("gb.a", "Could not serialize token: " + e.message)
                        }

                        // The token and its type go into one editor and one apply(), so the two
                        // entries are written together.
                        putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", serialized)
                        putString(
                            "com.google.firebase.appcheck.TOKEN_TYPE",
                            "DEFAULT_APP_CHECK_TOKEN"
                        )
                        apply()
                    }
                }
                else{
                    prefs.a.get().edit().apply {
                        // The token is saved as the plain string from b(), and the type value sets
                        // this entry apart from the JSON form written above.
                        putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", token.b())
                        putString("com.google.firebase.appcheck.TOKEN_TYPE", "UNKNOWN_APP_CHECK_TOKEN")
                        apply()
                    }
                }

            }
        }
    }
}

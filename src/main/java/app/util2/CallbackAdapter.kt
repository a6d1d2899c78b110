/*
 * Forwards each callback to a single untyped target that is supplied at construction. Every
 * override casts target to the one type that callback needs, so only the callbacks that match the
 * target's real type can be used, and any other call throws ClassCastException. target is the only
 * state. The overrides cover forwarding web messages, converting time, grouping cursor rows into a
 * map, handling permission results, handing over a native crash component, reading the minimum
 * fling velocity and sending playing-state events.
 */
package app.util2

import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewConfiguration
import android.webkit.WebView
import com.nlbn.ads.util.AdsTracker
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface
import compat.ValueSupplier
import deferred.ComponentSource
import deferred.DeferredComponent
import eventstore.EventStore
import media.util.Listeners
import nativecrash.NativeComponent
import nativecrash.NativeComponentProxy
import player.PlaybackSnapshot
import player.PlayerCore
import player.PlayerEvents
import ui.permission.PermissionBottomSheet
import webkit.WebMessage
import webkit.WebViewMessaging
import webkit.impl.ReplyProxy

class CallbackAdapter(val target: Any) : ValueSupplier,
    com.applovin.exoplayer2.e.a_2.d_2,
    com.facebook.login.q.c_2, EventStore.Transform, Listeners.Event, DeferredComponent.Handler,
    WebViewMessaging.MessageListener, androidx.activity.result.ActivityResultCallback<Any?> {
    override fun onMessage(webView: WebView, obfuscatedResult: WebMessage, uri: Uri, isMainFrame: Boolean, Result: ReplyProxy) {
        (target as WebViewBridgeInterface).onHandleCallback(  webView,obfuscatedResult,uri,isMainFrame,Result)
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        return (target as com.applovin.exoplayer2.e.p_2).an(timeUs)
    }

    override fun apply(input: Any?): Any? {
        // The caller owns this map, and the method fills it in place.
        val map = target as MutableMap<Long, MutableSet<EventStore.Metadata>>
        val cursor = input as Cursor
        // Rows are grouped by column 0: rows (5,"a","b") and (5,"c","d") both go into the set
        // stored under key 5. A key gets its HashSet the first time it is seen, and an empty
        // cursor leaves the map unchanged.
        while (true) {
            if (!cursor.moveToNext()) {
                break
            }
            val messageId = cursor.getLong(0)
            var mappings: MutableSet<EventStore.Metadata>? = map[messageId]
            if (mappings == null) {
                mappings = HashSet<EventStore.Metadata>()
                map.put(messageId, mappings)
            }
            mappings.add(
                EventStore.Metadata(
                    cursor.getString(1),
                    cursor.getString(2)
                )
            )
        }

        // The result lives in the map passed as target, so the return value carries nothing.
        return null
    }

    override fun onActivityResult(results: Any?) {
        var func = target as PermissionBottomSheet
        val result = results as Map<String, Boolean>
        // The ad frame is shown before any branch runs, so it is visible whatever the result is.
        func.frAds.visibility = View.VISIBLE

        // The map holds one entry per requested permission, so any false means at least one
        // denial. An empty map takes the else branch.
        if (result.containsValue(false)) {
            // A permission was denied: send the user to the app's system settings page
            AdsTracker.getInstance().disableResumeAd()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", func.requireActivity().packageName, null)
            intent.data = uri
               func.startActivity(intent)
        } else {
            // Even when no permission was denied, the sheet rechecks its own state before closing
            // itself. Otherwise it only refreshes its permission views.
            if (func.arePermissionsGranted()) {
                func.dismiss()
            } else {
                func.updatePermissionViews()

            }
        }
    }

    override fun onAvailable(source: ComponentSource) {
        val crashlyticsNativeComponent = target as NativeComponentProxy

        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null as Throwable?)
        }
        crashlyticsNativeComponent.component.set(source.get() as NativeComponent)
    }

    override fun get(): Any? {
        // Gives the minimum fling velocity in pixels per second, scaled for the device's density.
        return (target as ViewConfiguration).scaledMinimumFlingVelocity
    }

    override fun invoke(listener: Any?) {
        val snapshot = target as PlaybackSnapshot
        (listener as PlayerEvents.Listener).onPlayingStateChanged(PlayerCore.playingStateOf(snapshot))
    }

}

/*
 * Implements several callbacks that need no target object. Only fromBundle reads kind: 1 builds
 * ak, 2 uses ba_2.a_2.a, and any other value uses ad_2.a. e sends an asynchronous GET for the
 * app's cloudbridge settings when enabled is true. accept tells a session dispatcher to dispatch,
 * and apply reads a single long from a cursor.
 */
package app.util2

import android.database.Cursor
import android.os.Bundle
import cloudbridge.CloudBridgeSettings
import cloudbridge.CloudBridgeSettingsCallback
import com.applovin.exoplayer2.ak
import com.applovin.exoplayer2.ba_2
import com.applovin.exoplayer2.h.ad_2
import eventstore.EventStore
import media.events.SessionEvents
import media.util.ValueConsumer
import org.json.JSONException
import sdk.ApiRequest
import sdk.LogCategory
import sdk.RequestMethod
import sdk.SdkConfig

class TypedCallback(
    val kind: Int,
) : Dispatcher.Callback, com.applovin.exoplayer2.g_2.a_2<com.applovin.exoplayer2.g_2>, com.facebook.internal.l_2.a_2,
    EventStore.Transform, ValueConsumer {
    /**
     * When enabled is false the method does nothing: no request is made and nothing is logged.
     */
    override fun e(enabled: Boolean) {
        if (enabled) {
            val TAG = CloudBridgeSettings.TAG
            val loggingBehavior = LogCategory.APP_EVENTS;
            try {
                // The app id is the first segment of the settings path.
                val GRAPH_PATH = "/" + SdkConfig.getAppId() + "/cloudbridge_settings";

                val callback = CloudBridgeSettingsCallback()
                // The GET request has no parameters, and CloudBridgeSettingsCallback receives its
                // response.
                val requestCreate: ApiRequest = ApiRequest(
                    null,
                    GRAPH_PATH,
                    null,
                    RequestMethod.GET,
                    callback
                )

                // The request is logged before it is executed, so the log shows it even if
                // execution fails.
                com.facebook.internal.v_2.a_2.b(
                    loggingBehavior,
                    TAG,
                    " \n\nCreating Graph Request: \n=============\n%s\n\n ",
                    requestCreate
                )

                requestCreate.executeAsync()
            } catch (e: JSONException) {
                com.facebook.internal.v_2.a_2.b(
                    loggingBehavior,
                    TAG,
                    " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                    e.stackTraceToString()
                )
            }
        }
    }

    override fun accept(dispatcher: Any?) {
        (dispatcher as SessionEvents.Dispatcher).dispatch()
    }

    override fun apply(input: Any?): Any? {
        val cursor = input as Cursor
        // The loop runs at most once. With rows 42 and 7 it returns 42, and an empty cursor
        // returns null.
        while (true) {
            if (!cursor.moveToNext()) {
                break
            }
            return cursor.getLong(0)
        }
        return null
    }

    override fun fromBundle(bundle: Bundle?): com.applovin.exoplayer2.g_2 {
        when (kind) {
            1 -> {
                return ak(bundle)
            }

            2 -> {
                return ba_2.a_2.a(bundle)
            }

            else -> {
                return ad_2.a(bundle)
            }
        }
    }

}

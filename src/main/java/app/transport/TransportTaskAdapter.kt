/*
 * One adapter class stands in for several callback interfaces, and each method casts [target] to
 * the type it expects. apply either posts a gzip-compressed JSON request and maps the outcome to a
 * response, or encodes a session event to bytes. The other callbacks forward work: a bundle to a
 * relay's delegate, persisted events to a scheduler, player state to a listener, and an app set ID
 * to platform info. A target or argument of the wrong type fails with ClassCastException.
 */
package app.transport

import android.os.Bundle
import android.util.Log
import bundles.BundleHandler
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnSuccessListener
import com.vungle.ads.internal.platform.PlatformInfo
import encoding.EncodeException
import events.ListenerRegistry
import guard.SyncGuard
import logging.TransportLog
import model.LogReply
import player.PlaybackSnapshot
import player.PlayerApi
import player.PlayerCore
import relay.BundleRelay
import scheduling.StartupScheduler
import sessions.SessionEvents
import sessions.SessionPayload
import transform.Transformation
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Shared callback object; [variant] selects which behaviour each callback runs.
 */
class TransportTaskAdapter(
    @JvmField val target: Any,
    @JvmField val variant: Int
) : SyncGuard.GuardedWork, ListenerRegistry.Notifier, BundleHandler, Transformation, OnSuccessListener<Any?> {
    /**
     * A variant of 0 sends an HTTP request. Any other value encodes a session event.
     */
    override fun apply(input: Any): Any {
        when (variant) {
            0 -> {
                val backend = target as TransportBackend
                val request = input as TransportBackend.Request
                val nolog = TransportLog.tagFor("CctTransportBackend")
                if (Log.isLoggable(nolog, 4)) {
                    Log.i(nolog, String.format("Making request to: %s", request.url))
                }
                val url = request.url
                val conn = url.openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30 s, while the read timeout comes from the
                // backend.
                conn.setConnectTimeout(30000)
                conn.setReadTimeout(backend.readTimeout)
                conn.setDoOutput(true)
                // Redirects are not followed, so 301, 302 and 307 reach the caller along with
                // their Location header.
                conn.setInstanceFollowRedirects(false)
                conn.setRequestMethod("POST")
                conn.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"))
                // The body is gzip-compressed below to match this header.
                conn.setRequestProperty("Content-Encoding", "gzip")
                conn.setRequestProperty("Content-Type", "application/json")
                conn.setRequestProperty("Accept-Encoding", "gzip")

                val apiKey = request.apiKey
                // The API key header is sent only when the request carries a key.
                if (apiKey != null) {
                    conn.setRequestProperty("X-Goog-Api-Key", apiKey)
                }

                // ConnectException and UnknownHostException are subclasses of IOException, so they
                // must be caught before it to map to 500 rather than 400. Each of these failures
                // returns before any response is read.
                try {
                    // Closing the GZIP stream writes its trailer before the connection's output
                    // stream is closed.
                    conn.getOutputStream().use { os ->
                        GZIPOutputStream(os).use { stream ->
                            backend.dataEncoder.encode(request.body, BufferedWriter(OutputStreamWriter(stream)))
                        }
                    }
                } catch (e: ConnectException) {
                    TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return TransportBackend.Response(500, null, 0L)
                } catch (e: UnknownHostException) {
                    TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return TransportBackend.Response(500, null, 0L)
                } catch (e: EncodeException) {
                    TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return TransportBackend.Response(400, null, 0L)
                } catch (e: IOException) {
                    TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return TransportBackend.Response(400, null, 0L)
                }

                // Reading the response code sends the request and waits for the reply.
                val responseCode = conn.getResponseCode()
                val nolog2 = TransportLog.tagFor("CctTransportBackend")
                if (Log.isLoggable(nolog2, 4)) {
                    Log.i(nolog2, String.format("Status Code: %d", responseCode))
                }
                TransportLog.debug("CctTransportBackend", "Content-Type: %s", conn.getHeaderField("Content-Type"))
                TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", conn.getHeaderField("Content-Encoding"))

                // Examples: 200 parses the body and returns its nextRequestMillis; 404 gives (404,
                // null, 0); 302 gives (302, the Location URL, 0). Other 3xx codes, such as 303,
                // take the non-200 path.
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        return TransportBackend.Response(responseCode, null, 0L)
                    }
                    return conn.getInputStream().use { inputStream ->
                        val wrappedStream = if ("gzip" == conn.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                        wrappedStream.use { stream ->
                            val response = LogReply.parse(BufferedReader(InputStreamReader(stream)))
                            TransportBackend.Response(responseCode, null, response.nextRequestMillis)
                        }
                    }
                }
                val location = conn.getHeaderField("Location")
                return TransportBackend.Response(responseCode, URL(location), 0L)
            }
            else -> {
                // This branch covers every variant except 0.
                val event = input as SessionPayload
                val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
                Log.d("EventGDTLogger", "Session Event: $encoded")
                // The caller gets the UTF-8 bytes of the encoded event text.
                return encoded.toByteArray(Charsets.UTF_8)
            }
        }
    }

    /**
     * Ignores variant and passes the bundle, null included, to the relay's delegate.
     */
    override fun dispatchBundle(bundle: Bundle?) {
        (target as BundleRelay).delegate.deliver(bundle)
    }

    /**
     * Ignores variant and hands each stored event to the work scheduler in load order. It returns
     * null because there is no result to report.
     */
    override fun execute(): Any? {
        val task = target as StartupScheduler
        for (persistedEvent in task.eventStore.loadAll()) {
            task.workScheduler.schedule(persistedEvent, 1)
        }
        return null
    }

    /**
     * A variant of 2 reports a playback snapshot's state. Any other value reports the player
     * core's current info.
     */
    override fun invoke(obj: Any) {
        when (variant) {
            2 -> {
                val context = target as PlaybackSnapshot
                val keyValuePairs = obj as PlayerApi.Listener
                keyValuePairs.onStateChanged(context.state)
            }
            else -> {
                val attachment = target as PlayerCore
                val pair = obj as PlayerApi.Listener
                pair.onCoreUpdated(attachment.currentInfo)
            }
        }
    }

    override fun onSuccess(result: Any?) {
        // Ignores variant, casts the result to AppSetIdInfo and hands it, with the target, to
        // PlatformInfo.storeAppSetId.
        PlatformInfo.storeAppSetId(target as PlatformInfo, result as AppSetIdInfo)
    }
}

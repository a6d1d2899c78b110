/*
 * One adapter object implements several unrelated callback interfaces. Each method casts the
 * single wrapped value `a` to the type that method needs. A caller must wrap the matching object
 * for the callback it registers, or the cast throws ClassCastException.
 */
package ui.permission

import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.view.View
import codec.DecodedBuffer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import components.DeferredHolder
import crash.QueuedReport
import deferred.DeferredItem
import deferred.DeferredListener
import deferred.EmptyListener
import files.ReportFiles
import logging.CrashLogger
import reports.ReportData
import storage.EventStore
import text.TextDecoder
import text.TextOutputBuffer

class j_2(@JvmField val a: Any) : com.applovin.impl.sdk.j_2.a_2, com.facebook.internal.l_2.a_2, EventStore.Operation, DecodedBuffer.Releaser, DeferredListener, Continuation<Any?, Any?>, OnSuccessListener<Any?> {
    /**
     * Returns a decoded output buffer to its pool and wakes the decoder thread if that thread can
     * make progress.
     */
    override fun release(acquired: DecodedBuffer) {
        val pool = a as TextDecoder
        val handle = acquired as TextOutputBuffer
        synchronized(pool.lock) {
            handle.flags = 0
            handle.content = null
            (pool.availableOutputCount++).let { index ->
                pool.availableOutputs[index] = handle
            }
            // notify is legal here because the block holds `pool.lock`. It wakes a thread only
            // when input is queued and an output slot is free.
            if (pool.queuedInputs.isNotEmpty() && pool.availableOutputCount > 0) (pool.lock as java.lang.Object).notify()
        }
    }

    /**
     * Clears all dropped-event rows, then stamps the current clock time as the last metrics
     * upload. The time is joined into the SQL as a number.
     */
    override fun apply(store: Any?): Any? {
        val eventStore = a as EventStore
        val database = store as SQLiteDatabase
        database.compileStatement("DELETE FROM log_event_dropped").execute()
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()).execute()
        return null
    }

    /**
     * Runs under the holder's monitor. While the listener is still an EmptyListener, each item is
     * also kept in pendingItems. The item is forwarded to the current listener in every case.
     */
    override fun onAvailable(handle: DeferredItem) {
        val controller = a as DeferredHolder
        synchronized(controller) {
            if (controller.listener is EmptyListener) {
                controller.pendingItems.add(handle)
            }
            controller.listener.onAvailable(handle)
        }
    }

    /**
     * Parses the wrapped string into ReportData and writes a file only when notify is true and
     * both message and timestamp are present. Any parse or write exception is swallowed, so a
     * failure leaves no file.
     */
    override fun e(notify: Boolean) {
        val adHtml = a as String
        if (notify) {
            try {
                val adResponse = ReportData(adHtml)
                if (adResponse.message != null && adResponse.timestamp != null) {
                    ReportFiles.write(adResponse.fileName, adResponse.toString())
                }
            } catch (ignored: Exception) {
            }
        }
    }

    override fun onBlackViewDetected(view: View) {
        a_2.h(a as a_2, view)
    }

    /**
     * Passes the task result unchanged to the wrapped function.
     */
    override fun onSuccess(result: Any?) {
        val callback = a as Function1<Any?, Any?>
        callback.invoke(result)
    }

    /**
     * Returns true whenever the report was enqueued, and false only when the task failed.
     */
    override fun then(task: Task<Any?>): Any? {
        var result = false

        if (task.isSuccessful) {
            val data = task.result as QueuedReport
            val reportFile = data.file()
            val logger = CrashLogger.instance
            logger.d(StringBuilder("Crashlytics report successfully enqueued to DataTransport: ").append(data.reportId()).toString())
            if (reportFile.delete()) {
                logger.d("Deleted report file: " + reportFile.path)
                result = true
            } else {
                // A failed delete is logged at info level but still counts as success.
                logger.i("Crashlytics could not delete report file: " + reportFile.path, null)
                result = true
            }
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.exception)
            result = false
        }
        return result
    }
}

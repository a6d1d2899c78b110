/*
 * Gathers many unrelated single-method callback interfaces into one class, and the constructor's
 * type picks the behavior only in apply and e. apply reads a version from a Database for type 0,
 * or the first column of the next cursor row for other types. e either registers a handler or sets
 * EventTracker's flag, and guards either action with CrashGuard. then turns a token task into an
 * already completed task holding a TokenResult. The remaining overrides forward their arguments to
 * a static helper, return a constant or do nothing, whatever the type.
 */
package app.dispatch

import android.database.Cursor
import android.os.Bundle
import android.util.JsonReader

import com.applovin.exoplayer2.ab_2
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.textfield.TextInputLayout
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker
import com.unity3d.services.core.webview.bridge.Invocation
import com.unity3d.services.core.webview.bridge.SharedInstances

import tokencore.TokenResult
import apptoken.AppToken
import codec.CodecInfo
import codec.CodecSelector
import crashguard.CrashGuard
import db.Database
import errors.ServiceException
import eventtracking.EventTracker
import mapping.Mapper
import persistence.EventStore
import playerutil.DeviceInfo
import playerutil.Flags
import playerutil.Listeners
import reportjson.ReportJson
import scheduling.TaskQueue
import transport.ScheduleCallback
import soundfile.SoundFile

import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream

/**
 * type is fixed at construction and read only by apply and e, so one instance can be handed out as
 * any of these interfaces at once.
 */
class CallbackAdapter(
    val type: Int
) : Mapper, ScheduleCallback, EventStore.CursorFunction, Listeners.IterationFinished,
    Continuation<Any?, Any?>, IInvocationCallbackInvoker, SoundFile.ProgressListener, TaskQueue.EntryHandler,
    com.applovin.exoplayer2.g_2.a_2<com.applovin.exoplayer2.g_2>, com.applovin.exoplayer2.g.e.g_2.a_2,
    com.facebook.internal.l_2.a_2, CodecSelector.ScoreProvider, ReportJson.ObjectParser,
    SuccessContinuation<Any?, Any?>, com.vungle.ads.internal.util.e_2.a_2 {

    /**
     * The scheduling outcome is ignored, including a non-null error.
     */
    override fun onScheduled(error: Exception?) { }

    override fun apply(input: Any?): Any? {
        return when (type) {
            // Type 0 expects a Database and any other type expects a Cursor, so passing the other
            // kind fails with a cast exception.
            0 -> (input as Database).queryVersion()
            else -> {
                val task = input as Cursor
                when {
                    // moveToNext advances the cursor, and only column 0 of that row is read as a
                    // long; an empty or exhausted cursor yields 0L, so a stored 0 and no row give
                    // the same result.
                    task.moveToNext() -> task.getLong(0)
                    else -> 0L
                }
            }
        }
    }

    override fun reportProgress(d: Double): Boolean {
        // Returns true for any progress value, and d is never read.
        return true
    }

    override fun onIterationFinished(listener: Any?, flags: Flags) {
    }

    override fun parse(reader: JsonReader): Any? {
        return ReportJson.readObject(reader)
    }

    /**
     * Ranks decoders by name: a name starting with OMX.google or c2.android scores 1, and any
     * other name scores 0 unless the rule below applies.
     */
    override fun getScore(info: Any?): Int {
        val codecInfo = info as CodecInfo
        val name = codecInfo.name
        if (name.startsWith("OMX.google") || name.startsWith("c2.android")) return 1
        // The raw MTK audio decoder is penalised only below SDK 26, so that name scores -1 on SDK
        // 25 and 0 on SDK 26.
        return if (DeviceInfo.sdkInt < 26 && name == "OMX.MTK.AUDIO.DECODER.RAW") -1 else 0
    }

    /**
     * Both branches return a completed task with a TokenResult, so a failure reaches the caller as
     * an error inside the result rather than as a failed task.
     */
    override fun then(task: Task<Any?>): Any? {
        return if (task.isSuccessful) {
            val result = task.result as AppToken
            Preconditions.checkNotNull(result)
            Tasks.forResult(TokenResult(result.token(), null))
        } else {
            // The original exception is kept as the cause, and its message is copied, so the
            // failure details survive the wrapping.
            val error = ServiceException(task.exception!!.message, task.exception)
            Tasks.forResult(TokenResult("eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==", Preconditions.checkNotNull(error)))
        }
    }

    /**
     * The input is ignored, and the returned task has already completed with a null result.
     */
    override fun then(result: Any?): Task<Any?> {
        return Tasks.forResult(null)
    }

    override fun invokeCallback(invocation: Invocation?) {
        SharedInstances.a(invocation)
    }

    /**
     * For type 3, nothing happens unless deferred is true; any Throwable from the registration
     * goes to CrashGuard.handle instead of propagating.
     */
    override fun e(deferred: Boolean) {
        when (type) {
            3 -> {
                if (deferred) {
                    if (!CrashGuard.isCrashing(com.facebook.appevents.q::class.java)) {
                        try {
                            com.facebook.internal.p_2.f.add(com.facebook.appevents.p_2())
                            com.facebook.internal.p_2.d()
                        } catch (th: Throwable) {
                            CrashGuard.handle(com.facebook.appevents.q::class.java, th)
                        }
                    }
                }
            }
            else -> {
                // When CrashGuard.isCrashing reports true for EventTracker, the flag is left as it
                // was.
                if (!CrashGuard.isCrashing(EventTracker::class.java)) {
                    try {
                        // For every type other than 3, the flag simply mirrors deferred: true sets
                        // it, and false clears it.
                        if (deferred) {
                            EventTracker.enabled.set(true)
                        } else {
                            EventTracker.enabled.set(false)
                        }
                    } catch (th: Throwable) {
                        CrashGuard.handle(EventTracker::class.java, th)
                    }
                }
            }
        }
    }

    override fun evaluate(first: Int, second: Int, third: Int, fourth: Int, fifth: Int): Boolean {
        return com.applovin.exoplayer2.g.e.g_2.d(first, second, third, fourth, fifth)
    }

    override fun handle(entry: TaskQueue.Entry, queue: TaskQueue) {
        // The entry runs on the calling thread, and queue is not used.
        entry.run()
    }

    @Throws(IOException::class)
    override fun provideObjectInputStream(stream: InputStream): ObjectInputStream {
        return com.vungle.ads.internal.util.e_2.a(stream)
    }

    override fun fromBundle(bundle: Bundle): com.applovin.exoplayer2.g_2 {
        return ab_2.c_2.a(bundle)
    }
}

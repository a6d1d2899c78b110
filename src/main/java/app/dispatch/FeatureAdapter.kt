/*
 * Another multi-interface adapter whose type matters only in e; its other methods behave the same
 * for every type. For type 2, e turns EventMonitor on. For any other type, e installs a crash
 * handler, uploads stored crash reports as one request batch and sets CrashGuard.enabled. parse
 * builds a RolloutAssignment from a JSON object with a nested rolloutVariant object, and extract
 * names the device form factor from its system features. The remaining overrides cast their
 * argument and forward it.
 */
package app.dispatch

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.JsonReader
import android.util.Log

import com.applovin.exoplayer2.an
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.platforminfo.LibraryVersionComponent

import crash.CrashHandler
import crashguard.CrashGuard
import db.Database
import events.EventDispatcher
import fbcore.ApiRequest
import fbcore.BatchTask
import fbcore.RequestBatch
import fbcore.SdkConfig
import fbcore.UserSettings
import instrument.CrashReport
import instrument.CrashReportCallback
import instrument.CrashReportFilter
import instrument.InstrumentStorage
import mapping.Mapper
import monitoring.EventMonitor
import playerutil.ValueConsumer
import reportjson.ReportJson
import rollouts.RolloutAssignment
import rollouts.RolloutVariant
import threads.ThreadCheckHandler

import java.io.File
import java.io.IOException
import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

class FeatureAdapter(
    val type: Int
) : Mapper, com.google.android.exoplayer2.Bundleable.Creator<com.google.android.exoplayer2.Bundleable>, com.facebook.internal.l_2.a_2,
    ValueConsumer, LibraryVersionComponent.VersionExtractor<Context>, ComponentRegistrarProcessor,
    ReportJson.ObjectParser {

    override fun apply(i: Any?): Any? {
        // The input must be a Database, and its queryPath result is returned unchanged.
        return (i as Database).queryPath()
    }

    override fun fromBundle(bundle: Bundle): com.google.android.exoplayer2.Bundleable {
        return an.e_2.a(bundle)
    }

    override fun e(deferred: Boolean) {
        when (type) {
            // Type 2 acts only when deferred is true. It sets EventMonitor.enabled before calling
            // start, and any Throwable goes to CrashGuard.handle.
            2 -> {
                if (deferred) {
                    if (!CrashGuard.isCrashing(EventMonitor::class.java)) {
                        try {
                            EventMonitor.enabled = true
                            EventMonitor.start()
                        } catch (e1: Throwable) {
                            CrashGuard.handle(EventMonitor::class.java, e1)
                        }
                    }
                }
            }
            else -> {
                // Every type other than 2 also acts only when deferred is true.
                if (deferred) {
                    // Holding CrashHandler.lock makes the null check and the install of
                    // CrashHandler.instance one step, so two callers of this block cannot both
                    // wrap the default handler.
                    synchronized(CrashHandler.lock) {
                        // When logging is enabled, pending crash data is processed before the
                        // handler check, even on a repeat call.
                        if (UserSettings.isLoggingEnabled()) CrashHandler.processPending()
                        if (CrashHandler.instance != null) {
                            Log.w("o5.b", "Already enabled!")
                        } else {
                            // The current default handler is captured and passed to the new
                            // CrashHandler before it is replaced, so the new handler wraps
                            // whatever was installed; a repeat call only logs a warning and keeps
                            // the first handler.
                            val defaultUncaughtExceptionHandler:
                                    Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
                            CrashHandler.instance = CrashHandler(defaultUncaughtExceptionHandler)
                            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance)
                        }
                    }
                    // The report upload and CrashGuard.enabled depend on the CrashShield check,
                    // but the handler install above does not.
                    if (com.facebook.internal.l_2.c(com.facebook.internal.l_2.b_2.CrashShield)) {
                        com.google.ads.mediation.unity.c_2.a = true
                        if (UserSettings.isLoggingEnabled() && !com.facebook.internal.f0_2.y()) {
                            val file: File? = InstrumentStorage.reportDir()
                            // A missing report directory yields an empty array, so no request is
                            // built.
                            val array = file?.listFiles(CrashReportFilter()) ?: arrayOf<File>()
                            val list: MutableList<ApiRequest> = ArrayList()
                            for (file2 in array) {
                                val report = CrashReport(file2)
                                // Invalid reports are dropped. Each valid report becomes a POST of
                                // its text under crash_shield, bound to its own
                                // CrashReportCallback; for example, app id 123 gives the path
                                // 123/instruments.
                                if (report.isValid()) {
                                    val requestParameters = JSONObject()
                                    try {
                                        requestParameters.put("crash_shield", report.toString())
                                        val path = String.format("%s/instruments", SdkConfig.appId())
                                        list.add(
                                            ApiRequest.newPost(
                                                null,
                                                path,
                                                requestParameters,
                                                CrashReportCallback(report)
                                            )
                                        )
                                    } catch (e: JSONException) {
                                        // the report is skipped
                                    }
                                }
                            }
                            // All requests are sent together as one batch on the SDK executor, and
                            // nothing is sent when no report qualifies.
                            if (!list.isEmpty()) {
                                val batch = RequestBatch(list)
                                com.facebook.internal.g0_2.c(batch)
                                BatchTask(batch).executeOnExecutor(SdkConfig.executor())
                            }
                        }
                        // This flag is set whenever CrashShield passes, even when logging is off
                        // or no report was found.
                        CrashGuard.enabled = true
                    }
                    if (com.facebook.internal.l_2.c(com.facebook.internal.l_2.b_2.ThreadCheck)) {
                        ThreadCheckHandler.state
                    }
                }
            }
        }
    }

    /**
     * Features are checked in the order tv, watch, auto, embedded, and the first match wins; for
     * example, a device reporting both television and watch returns tv. embedded is tested only
     * from SDK 26, and a device with none of these features gives an empty string.
     */
    override fun extract(context: Context): String {
        val sdkInt = Build.VERSION.SDK_INT
        return if (context.packageManager.hasSystemFeature("android.hardware.type.television")) "tv"
        else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) "watch"
        else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) "auto"
        else if (sdkInt >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded")) "embedded"
        else ""
    }

    @Throws(IOException::class)
    override fun parse(reader: JsonReader): Any? {
        // Top-level names may come in any order, and unknown names are skipped with skipValue so
        // the reader stays aligned.
        val builder = RolloutAssignment.Builder()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "parameterKey" -> {
                    val parameterKey = reader.nextString()
                    if (parameterKey == null) {
                        throw NullPointerException("Null parameterKey")
                    }
                    builder.parameterKey = parameterKey
                }
                "templateVersion" -> builder.templateVersion = reader.nextLong()
                "rolloutVariant" -> {
                    // The nested rolloutVariant object is read completely before either id is
                    // checked, so its fields may also come in any order.
                    reader.beginObject()
                    var rolloutId: String? = null
                    var variantId: String? = null
                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            "variantId" -> {
                                variantId = reader.nextString()
                                if (variantId == null) {
                                    throw NullPointerException("Null variantId")
                                }
                            }
                            "rolloutId" -> {
                                rolloutId = reader.nextString()
                                if (rolloutId == null) {
                                    throw NullPointerException("Null rolloutId")
                                }
                            }
                            else -> reader.skipValue()
                        }
                    }
                    // Consuming the nested closing brace here lets the outer loop resume at the
                    // next top-level name.
                    reader.endObject()
                    // Missing ids are collected into one message; for example, an object holding
                    // only variantId throws "Missing required properties: rolloutId".
                    var missing = if (rolloutId == null) " rolloutId" else ""
                    if (variantId == null) {
                        missing = missing + " variantId"
                    }
                    if (missing.isNotEmpty()) {
                        throw IllegalStateException("Missing required properties:" + missing)
                    }
                    builder.rolloutVariant = RolloutVariant(rolloutId, variantId)
                }
                "parameterValue" -> {
                    val parameterValue = reader.nextString()
                    if (parameterValue == null) {
                        throw NullPointerException("Null parameterValue")
                    }
                    builder.parameterValue = parameterValue
                }
                else -> reader.skipValue()
            }
        }
        // The outer object must be closed before building, or the reader would be left inside it.
        reader.endObject()
        return builder.build()
    }

    override fun processRegistrar(registrar: ComponentRegistrar): List<com.google.firebase.components.Component<*>> {
        // The registrar's component list is returned unchanged.
        return registrar.components
    }

    /**
     * Each consumed value must be an EventDispatcher.Listener; accepting one only calls its
     * onEvent.
     */
    override fun accept(task: Any?) {
        (task as EventDispatcher.Listener).onEvent()
    }
}

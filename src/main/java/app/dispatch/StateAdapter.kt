/*
 * A multi-interface adapter in which type selects behavior only in fromBundle and e. For type 3, e
 * starts AutoLogger. For other types, e gathers the stored error reports, sorts them and sends at
 * most 1000 in a single call. extract returns the installer package name with spaces and slashes
 * turned into underscores. then ignores its task and returns a fixed status.
 */
package app.dispatch

import android.content.Context
import android.os.Bundle
import android.util.JsonReader

import com.applovin.exoplayer2.aq
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.platforminfo.LibraryVersionComponent

import autologging.AutoLogger
import crashguard.CrashGuard
import db.Statement
import errorreport.ErrorReport
import errorreport.ErrorReportComparator
import errorreport.ErrorReportFilter
import errorreport.ErrorReportsCallback
import fbcore.UserSettings
import instrument.InstrumentStorage
import mapping.Mapper
import reportjson.ReportJson

import java.io.File
import java.util.ArrayList

import org.json.JSONArray

class StateAdapter(
    val type: Int
) : Mapper, com.google.android.exoplayer2.Bundleable.Creator<com.google.android.exoplayer2.Bundleable>, com.facebook.internal.l_2.a_2,
    LibraryVersionComponent.VersionExtractor<Context>, ReportJson.ObjectParser, Continuation<Any?, Any?> {

    override fun apply(bld: Any?): Any? {
        return (bld as Statement).executeQuery()
    }

    override fun fromBundle(p: Bundle): com.google.android.exoplayer2.Bundleable {
        return when (type) {
            // Type 1 uses aq.a, and every other type uses o_2.a.
            1 -> aq.a(p)
            else -> com.applovin.exoplayer2.m.o_2.a(p)
        }
    }

    override fun extract(context: Context): String {
        val fullAppVersion: String? = context.packageManager.getInstallerPackageName(context.packageName)
        return when {
            // A null installer name gives an empty string; otherwise, for example, "a b/c" becomes
            // "a_b_c".
            fullAppVersion != null -> fullAppVersion.replace(' ', '_').replace('/', '_')
            else -> ""
        }
    }

    override fun parse(reader: JsonReader): Any? {
        return ReportJson.readEntry(reader)
    }

    override fun then(task: Task<Any?>): Any? {
        com.google.firebase.messaging.l_2.c
        return 403  // HttpURLConnection.HTTP_FORBIDDEN
    }

    override fun e(p: Boolean) {
        when (type) {
            3 -> {
                // Type 3 acts only when p is true. It sets AutoLogger.enabled before calling
                // start, and any Throwable goes to CrashGuard.handle.
                if (p) {
                    if (!CrashGuard.isCrashing(AutoLogger::class.java)) {
                        try {
                            AutoLogger.enabled.set(true)
                            AutoLogger.start()
                        } catch (th: Throwable) {
                            CrashGuard.handle(AutoLogger::class.java, th)
                        }
                    }
                }
            }
            else -> {
                if (p) {
                    // Other types act only when p is true, logging is enabled and f0_2.y() returns
                    // false.
                    if (UserSettings.isLoggingEnabled() && !com.facebook.internal.f0_2.y()) {
                        val file: File? = InstrumentStorage.reportDir()
                        var i = 0
                        val array: Array<File>
                        // A missing directory leaves the array empty, and the empty JSONArray is
                        // still passed to sendReports.
                        if (file == null) {
                            array = arrayOf()
                        } else {
                            array = file.listFiles(ErrorReportFilter())
                        }
                        val list = ArrayList<ErrorReport>()
                        for (file2 in array) {
                            val report = ErrorReport(file2)
                            // A report is dropped when either its message or its timestamp is
                            // null.
                            if (report.message != null && report.timestamp != null) {
                                list.add(report)
                            }
                        }
                        // Sorting comes before the cap, so the reports kept are the first ones in
                        // ErrorReportComparator's order. ErrorReportsCallback still receives the
                        // whole list: with 1500 valid reports, 1000 are sent and all 1500 reach
                        // the callback.
                        list.sortWith(ErrorReportComparator())
                        val jsonArray = JSONArray()
                        // at most 1000 reports are sent
                        while (i < list.size && i < 1000) {
                            jsonArray.put(list[i])
                            i++
                        }
                        // The reports are sent under the name error_reports.
                        InstrumentStorage.sendReports("error_reports", jsonArray, ErrorReportsCallback(list))
                    }
                }
            }
        }
    }
}

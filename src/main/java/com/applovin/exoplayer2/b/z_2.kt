/*
 * A runnable whose case number picks one of three jobs. Case 0 forwards a timestamp to a callback
 * helper, case 1 handles an activity pause for session tracking, and any other number reports a
 * long result to a listener. The pause path reads the shared SessionTracker.current resume time
 * and then overwrites it. It schedules a timeout task when no activity counts as active, logs the
 * seconds spent on the view if the app settings allow, and finally persists the session.
 */
package com.applovin.exoplayer2.b

import android.os.Bundle
import callbacks.ResultListener
import com.facebook.internal.p_2
import crashshield.CrashShield
import fbcore.FbSdk
import fbcore.FeatureFlags
import java.util.concurrent.TimeUnit
import sessions.SessionInfo
import sessions.SessionTracker
import sessions.TimeoutTask

class z_2(@JvmField val a: Int, @JvmField val b: Long, @JvmField val c: Any?) :
    Runnable {
    /**
     * This constructor fixes the case to 0, so the timestamp goes into b and the callback into c.
     */
    constructor(callback: g_2.a_2, timestamp: Long) : this(0, timestamp, callback)

    override fun run() {
        when (a) {
            0 -> {
                g_2.a_2.e(c as g_2.a_2, b)
            }

            1 -> {
                // Activity paused: schedule the session timeout and log the time spent on the view
                val timeMillis = b
                val activityName = c as String

                // Set by the last resume, before this pause moves it on.
                val resumeMs = SessionTracker.current?.resumeTime ?: 0L

                if (SessionTracker.current == null) {
                    SessionTracker.current = SessionInfo(timeMillis, null)
                }
                SessionTracker.current?.resumeTime = timeMillis

                // The timeout is scheduled only when the active count is zero or below.
                if (SessionTracker.activeCount.get() <= 0) {
                    val task = TimeoutTask(timeMillis, activityName)
                    synchronized(SessionTracker.lock) {
                        // pendingTask is assigned while holding SessionTracker.lock. The delay is
                        // the settings value in seconds for the current app id, or 60 seconds when
                        // no settings or no value are found.
                        SessionTracker.pendingTask =
                            SessionTracker.executor.schedule(
                                task,
                                (p_2.b(FbSdk.appId())?.b ?: 60).toLong(),
                                TimeUnit.SECONDS,
                            )
                    }
                }

                // Time spent is measured in whole seconds from the last resume; for example, 5000
                // ms to 12500 ms gives 7. With no earlier resume it is 0 and nothing is logged.
                val timeSpent = if (resumeMs > 0) (timeMillis - resumeMs) / 1000 else 0

                val ctx = FbSdk.context()
                val settings = p_2.h(FbSdk.appId(), false)
                // Logging needs settings with flag e set and a positive whole-second duration, so
                // a gap under one second rounds to 0 and is skipped.
                if (settings != null && settings.e && timeSpent > 0) {
                    val logger = com.facebook.appevents.o_2(ctx, null)
                    val bundle = Bundle(1)
                    bundle.putCharSequence("fb_aa_time_spent_view_name", activityName)
                    if (FeatureFlags.isAutoLogEnabled() && !CrashShield.isObjectCrashing(logger)) {
                        try {
                            logger.e(
                                "fb_aa_time_spent_on_view",
                                timeSpent.toDouble(), bundle,
                                false, SessionTracker.concatApplicationId(),
                            )
                        } catch (e: Throwable) {
                            CrashShield.handleThrowable(logger, e)
                        }
                    }
                }

                // The session is persisted whether or not the time was logged.
                SessionTracker.current?.persist()
            }

            else -> {
                val listener = c as ResultListener
                // Zero and negative values count as failure, so only a strictly positive b reaches
                // onSuccess.
                if (b > 0L) {
                    listener.onSuccess(b)
                } else {
                    listener.onFailure()
                }
            }
        }
    }
}

/*
 * A runnable built by one of two constructors: the callback form runs case 0, which forwards data
 * and timestamp to a helper, and the context form runs the resume handler for session tracking. On
 * resume it starts a session if none exists. It starts a fresh session after an idle gap longer
 * than the timeout, or counts an interruption for a gap over one second. It then stores the resume
 * time and persists.
 */
package com.applovin.exoplayer2.m

import android.content.Context
import com.facebook.internal.p_2
import fbcore.FbSdk
import sessions.SessionInfo
import sessions.SessionPersister
import sessions.SessionTracker

class q : Runnable {
    @JvmField val a: Int
    @JvmField val b: Long
    @JvmField val c: Any?
    @JvmField val d: Any?

    constructor(timestamp: Long, context: Context, payload: String) {
        this.a = 1
        this.b = timestamp
        this.c = payload
        this.d = context
    }

    constructor(callback: n_2.a_2, data: Any?, timestamp: Long) {
        this.a = 0
        this.b = timestamp
        this.c = callback
        this.d = data
    }

    override fun run() {
        when (a) {
            0 -> n_2.a_2.h(c as n_2.a_2, d, b)

            else -> {
                // Activity resumed: start a new session or count an interruption of the current one
                val timeMillis = b
                val activityName = c as String
                val ctx = d as Context

                // The resume time is read before anything is changed, so it still holds the value
                // written by the last pause.
                val resume = SessionTracker.current?.resumeTime

                if (SessionTracker.current == null) {
                    SessionTracker.current = SessionInfo(timeMillis, null)
                    SessionPersister.store(activityName, SessionTracker.appId, ctx)
                } else if (resume != null) {
                    val idleMillis = timeMillis - resume
                    // The timeout is the settings value in seconds times 1000, or 60000 ms by
                    // default. For example, resuming 70000 ms after a pause with the default
                    // timeout flushes the old session and starts another.
                    if (idleMillis > p_2.b(FbSdk.appId())?.b?.times(1000) ?: 60000) {
                        SessionPersister.flush(activityName, SessionTracker.current, SessionTracker.appId)
                        SessionPersister.store(activityName, SessionTracker.appId, ctx)
                        SessionTracker.current = SessionInfo(timeMillis, null)
                    } else if (idleMillis > 1000) {
                        SessionTracker.current?.interruptions++
                    }
                }

                SessionTracker.current?.resumeTime = timeMillis
                SessionTracker.current?.persist()
            }
        }
    }
}

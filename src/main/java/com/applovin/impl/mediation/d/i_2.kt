/*
 * Runs off the main thread. A database exception during the insert becomes -1, and the outcome is
 * then posted to the main executor.
 */
package com.applovin.impl.mediation.d

import app.recording.BookmarkStore
import app.recording.Item
import app.recording.SaveResultListener

/** App lambda; kind 5: inserts the recording [c] through the store [b] and tells the listener [d] on the main thread. */
class i_2(@JvmField val a: Int, @JvmField val b: Any, @JvmField val c: Any, @JvmField val d: Any) : Runnable {
    override fun run() {
        val store = b as BookmarkStore
        val listener = d as SaveResultListener
        val rowId = try { store.dao.insertRecording(c as Item) } catch (e: Exception) { -1L }
        // Any rowId of 0 or below, including the -1 from a caught exception, is a failure; e.g.
        // row 7 reaches onSaved(7).
        store.appExecutors.mainExecutor.execute { if (rowId > 0) listener.onSaved(rowId) else listener.onFailure() }
    }
}

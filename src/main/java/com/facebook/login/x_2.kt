/*
 * Runs a store task picked by d; only kind 1, deleting a recording, does anything.
 */
package com.facebook.login

import app.recording.BookmarkStore
import app.recording.Item
import app.recording.OperationCallback
import java.io.File

// App tasks that the shrinker placed in this package; `d` picks the task.
class x_2(@JvmField val a: BookmarkStore, @JvmField val b: Item, @JvmField val c: OperationCallback, @JvmField val d: Int) : Runnable {
    override fun run() {
        when (d) {
            1 -> {
                // Deletes a recording's row and file; the outcome reaches the callback on the main thread.
                val deleted = a.dao.deleteRecording(b) > 0
                // filePath must not be null, or !! throws; the file is removed whether or not a
                // row was.
                File(b.filePath!!).delete()
                // The callback reflects only the row count's outcome.
                a.appExecutors.mainExecutor.execute { if (deleted) c.onSuccess() else c.onFailure() }
            }
        }
    }
}

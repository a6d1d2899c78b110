/*
 * Runs task.render on a new thread. An exception is printed and counts as false. Only a true
 * result posts onConverted with the file's path to the main looper.
 */
package tasks

import android.os.Handler
import android.os.Looper
import conversion.ConversionTask
import kotlin.concurrent.thread

/** Renders off the main thread, then reports a written file on the main thread. */
class ConvertAsyncTask(val task: ConversionTask) {
    fun execute() {
        thread {
            val done = try { task.render() } catch (e: Exception) { e.printStackTrace(); false }
            if (done) Handler(Looper.getMainLooper()).post { task.listener.onConverted(task.file.path) }
        }
    }
}

/*
 * A Callable whose work is chosen by kind, with target and argument cast to the types that kind
 * expects. Kind 0 reads text from a stream. Kind 1 stores a callable's result in a
 * LockOnGetVariable and opens its latch. Any other kind writes a payload's text to a private file.
 */
package app.tasks

import com.facebook.internal.LockOnGetVariable
import java.io.InputStream
import java.util.concurrent.Callable

internal class SwitchCallable(
        private val kind: Int,
        private val target: Any,
        private val argument: Any
) : Callable<Any> {

    override fun call(): Any? {
        when (kind) {
            0 -> return StreamTasks.readText(target as InputStream, argument as String)
            1 -> {
                val okRequest = target as LockOnGetVariable<Any?>
                val callable = argument as Callable<Any?>
                try {
                    okRequest.storedValue = callable.call()

                } finally {
                    val initLatch = okRequest.initLatch
                    if (initLatch != null) {
                        initLatch.countDown()
                    }
                }
            }
            else -> {
                val asyncTask = target as storage.Writer
                val ursaMinorValidator = argument as storage.Payload
                val handle = asyncTask.handle
                // Locking on the handle keeps two writes to one file from interleaving.
                // MODE_PRIVATE replaces the file's previous content with the payload's UTF-8 text.
                synchronized(handle) { handle.context.openFileOutput(handle.name, android.content.Context.MODE_PRIVATE).use { output -> output.write(ursaMinorValidator.toString().toByteArray(java.nio.charset.Charset.forName("UTF-8"))) } }
                return null
            }
        }
        return null
    }

}

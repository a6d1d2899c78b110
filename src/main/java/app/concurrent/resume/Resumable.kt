/*
 * Contract for a target with a coroutine context that reports whether resuming succeeded.
 */
package app.concurrent.resume

import kotlin.coroutines.CoroutineContext

interface Resumable<R> {
    val context: CoroutineContext
    fun tryResume(result: Any, idempotent: Any?): Boolean
}

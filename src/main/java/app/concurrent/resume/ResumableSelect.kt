package app.concurrent.resume

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext

import coroutinecore.CancellationHandler
import coroutinecore.SegmentWaiter
import coroutinecore.SuspendedContinuation

import coroutinesupport.StorageSegment

class ResumableSelect<R> : CancellationHandler(), Resumable<R>, SegmentWaiter {
    /**
     * Changed only through stateUpdater, which finds this field by the name "state". It must stay
     * volatile and keep that name.
     */
    @Volatile
    private var state: Any? = null

    // No context is ever held; hands back null without a runtime null check.
    override val context: CoroutineContext
        get() = uncheckedNull()

    inner class CancelledMarker

    override fun onCancelled(segment: StorageSegment<*>, index: Int) {
        // Nothing to release here.
    }

    override fun tryResume(result: Any, idempotent: Any?): Boolean {
        val ret = register(result)
        return ret == 1
    }

    override fun cancel(cause: Throwable?) {
        // CAS retry loop. Completed is final and never overwritten. Any other state, including a
        // list of registered values, becomes cancelled.
        while (true) {
            val current = stateUpdater.get(this)
            if (current === stateCompleted) return
            val newState = stateCancelled
            if (stateUpdater.compareAndSet(
                    this,
                    current,
                    newState
                )
            ) {
                return
            }
        }
    }

    /**
     * Invoking this as a handler cancels with the given cause.
     */
    override fun invoke(cause: Throwable?) = cancel(cause)

    /**
     * Returns 3 when already completed, 2 when cancelled and 1 when [x] was added to the state.
     */
    fun register(x: Any?): Int {
        while (true) {
            val current = stateUpdater.get(this)
            // Spins until another thread replaces the suspended continuation.
            if (current is SuspendedContinuation) {
                continue
            }
            return when (current) {
                // A CancelledMarker reports the same as completed, not as cancelled.
                stateCompleted, is ResumableSelect<*>.CancelledMarker -> 3
                stateCancelled -> 2
                // Attempt to transition from empty state to a single element
                null, stateReg -> {
                    // null and stateReg are the empty state; the first value turns it into a
                    // one-element list.
                    val newState = listOf(x)
                    if (stateUpdater.compareAndSet(this, current, newState)) {
                        1
                    } else {
                        continue
                    }
                }
                // Attempt to move to a list with the new reference
                is List<*> -> {
                    // Builds a new list instead of mutating, so a failed CAS leaves the shared
                    // list untouched. For example, [a] plus b gives [a, b].
                    val newList = (current as Collection<Any?>) + x
                    if (stateUpdater.compareAndSet(
                            this,
                            current,
                            newList
                        )
                    ) {
                        1
                    } else {
                        continue
                    }
                }
                else -> error("Unexpected state: $current")
            }
        }
    }

    companion object {
        /**
         * Bound to the field "state" by name; renaming that field breaks this at runtime.
         */
        @JvmField
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
            ResumableSelect::class.java,
            Any::class.java,
            "state"
        )

        @Suppress("UNCHECKED_CAST")
        private fun <T> uncheckedNull(): T = null as T
    }
}

/*
 * Creates an unstarted coroutine from a suspend lambda with a receiver, and unwraps an intercepted
 * continuation when one exists.
 */
package app.coroutines

import coroutinejvm.BaseContinuation
import coroutinejvm.InterceptableContinuation
import coroutines.Continuation
import coroutines.EmptyContext

fun <R, T> Function2<R, Continuation<T>, Any?>.createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> =
    if (this is BaseContinuation) {
        create(receiver, completion)
    } else {
        val context = completion.context
        // An empty context needs no interception support in the wrapper
        if (context === EmptyContext) {
            RestrictedWrappedContinuation(receiver, completion, this)
        } else {
            WrappedContinuation(completion, context, this, receiver)
        }
    }

/**
 * Returns the continuation itself when it cannot be intercepted.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Continuation<T>.intercepted(): Continuation<T> =
    ((this as? InterceptableContinuation)?.intercepted() ?: this) as Continuation<T>

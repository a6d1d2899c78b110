/*
 * Adapter that passes a task's success result to a function stored as target. For listener events
 * it forwards the target event time and the listener only when kind is 1.
 */
package app.listeners

import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.OnSuccessListener

import media.ListenerGroup

class SuccessFunctionListener(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : OnSuccessListener<Any?>, ListenerSet.Event<Any>, ListenerGroup.Event {
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (target as Function1<Any?, Any?>).invoke(result)
    }

    override fun invoke(listener: Any) {
        when (kind) {
            1 -> com.applovin.exoplayer2.a.a_2.m(
                target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime,
                listener as com.google.android.exoplayer2.analytics.AnalyticsListener
            )
            else -> {
                // Nothing to deliver for this event.
            }
        }
    }
}

package app.listeners

import com.applovin.exoplayer2.l.p_2
import com.google.android.gms.tasks.OnSuccessListener

import media.ListenerGroup

class SuccessFunctionListener(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : OnSuccessListener<Any?>, p_2.a_2, ListenerGroup.Event {
    /**
     * kind is not consulted here, so target must always be a function.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (target as Function1<Any?, Any?>).invoke(result)
    }

    override fun invoke(listener: Any?) {
        when (kind) {
            // Only kind 1 forwards the event to the listener; other kinds drop it.
            1 -> com.applovin.exoplayer2.a.a_2.m(
                target as com.applovin.exoplayer2.a.b_2.a_2,
                listener as com.applovin.exoplayer2.a.b_2
            )
            else -> {
                // Nothing to deliver for this event.
            }
        }
    }
}

/*
 * Wraps one instance and adapts it to several callback interfaces, and each method casts instance
 * to the type that method needs. create and invoke choose their behavior from type, while
 * onSuccess, execute and apply ignore it. A caller must pair instance with the interface it will
 * be used through, because a mismatch fails only at call time with a cast exception.
 */
package app.dispatch

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.ListenerSet
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import com.google.firebase.storage.StorageRegistrar

import mapping.Mapper
import messaging.FirebaseMessagingRegistrar
import player.PlaybackInfo
import playerutil.Listeners

class ListenerAdapter(
    val instance: Any?,
    val type: Int
) : Mapper, ListenerSet.Event<Any>, SynchronizationGuard.CriticalSection<Any?>, Listeners.Event,
    OnSuccessListener<Any?>, ComponentFactory<Any?> {

    /**
     * Type 0 returns instance itself as the component, type 1 builds one from a Qualified, and any
     * other type delegates to StorageRegistrar.
     */
    override fun create(container: ComponentContainer): Any? {
        return when (type) {
            0 -> instance
            1 -> FirebaseMessagingRegistrar.a(instance as Qualified<*>, container)
            else -> StorageRegistrar.a(instance as StorageRegistrar, container)
        }
    }

    /**
     * instance must be a one-argument function; the task result is passed to it, and the
     * function's return value is dropped.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(taskResult: Any?) {
        (instance as (Any?) -> Any?).invoke(taskResult)
    }

    override fun execute(): Any? {
        return (instance as EventStore).cleanUp()
    }

    override fun invoke(listener: Any) {
        when (type) {
            1 -> com.applovin.exoplayer2.a.a_2.J(
                instance as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime,
                listener as com.google.android.exoplayer2.analytics.AnalyticsListener
            )
            else -> {
                // Any type other than 1 reports the PlaybackInfo's playWhenReady and playbackState
                // to the listener.
                val playbackInfo = instance as PlaybackInfo
                (listener as Player.Listener).onPlayerStateChanged(playbackInfo.playWhenReady, playbackInfo.playbackState)
            }
        }
    }

    /**
     * The DatabaseJob runs for its effect only; input is ignored, and the result is always null.
     */
    override fun apply(input: Any?): Any? {
        (instance as DatabaseJob).perform()
        return null
    }
}

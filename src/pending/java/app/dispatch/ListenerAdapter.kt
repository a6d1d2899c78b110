package app.dispatch

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.google.firebase.storage.StorageRegistrar

import components.ComponentContext
import components.ComponentFactory
import components.ComponentKey
import mapping.Mapper
import persistence.StoreCleaner
import player.PlaybackInfo
import player.Player
import playerutil.Listeners
import sync.Guard

/**
 * `type` is read only by create() and invoke(). The other methods depend only on what `instance`
 * holds.
 */
class ListenerAdapter(
    val instance: Any?,
    val type: Int
) : Mapper, com.applovin.exoplayer2.l.p_2.a_2<Any?>, Guard.Section, Listeners.Event,
    OnSuccessListener<Any?>, ComponentFactory {

    override fun create(container: ComponentContext): Any? {
        return when (type) {
            // Type 0 hands back the held instance itself as the component.
            0 -> instance
            1 -> FirebaseMessagingRegistrar.a(instance as ComponentKey, container)
            else -> StorageRegistrar.a(instance as StorageRegistrar, container)
        }
    }

    /**
     * `instance` must be a one-argument function. Its return value is discarded.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(taskResult: Any?) {
        (instance as (Any?) -> Any?).invoke(taskResult)
    }

    override fun execute(): Any? {
        return (instance as StoreCleaner).cleanUp()
    }

    override fun invoke(listener: Any?) {
        when (type) {
            1 -> com.applovin.exoplayer2.a.a_2.J(
                instance as com.applovin.exoplayer2.a.b_2.a_2,
                listener as com.applovin.exoplayer2.a.b_2
            )
            else -> {
                // All types other than 1 expect a PlaybackInfo and pass its playWhenReady and
                // playbackState to the listener.
                val playbackInfo = instance as PlaybackInfo
                (listener as Player.Listener).onPlayerStateChanged(playbackInfo.playWhenReady, playbackInfo.playbackState)
            }
        }
    }

    override fun apply(input: Any?): Any? {
        (instance as DatabaseJob).perform()
        // Always null, whatever the job does.
        return null
    }
}

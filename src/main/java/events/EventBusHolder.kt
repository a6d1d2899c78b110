/*
 * Hands every caller EventBus's default instance, looked up on each read rather than stored.
 */
package events

import org.greenrobot.eventbus.EventBus

object EventBusHolder {
    val eventBus: EventBus get() = EventBus.getDefault()
}

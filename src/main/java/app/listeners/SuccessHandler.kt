/*
 * Adapter whose callbacks each cast the stored target to their own type: task success, cursor
 * processing, deferred provider handling and task continuation. Task success branches on kind:
 * kind 0 calls the target as a function. Any other kind treats the target as a messaging instance
 * and, for a non-null message, chains a further handler with kind 4 onto the proxied notification
 * data.
 */
package app.listeners

import android.database.Cursor
import android.util.Log

import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import messaging.FirebaseMessaging
import com.google.firebase.messaging.r_2

import crashreport.RolloutsSubscriber

import deferred.DeferredValue
import deferred.ValueProvider

import eventlog.DroppedEvent

import eventstore.EventStore

import media.ListenerGroup

import rolloutsinterop.RolloutsRegistry

class SuccessHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : OnSuccessListener<Any?>, EventStore.StoreFunction, ListenerGroup.Event, DeferredValue.Handler,
    SuccessContinuation<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> (target as Function1<Any?, Any?>).invoke(result)
            else -> {
                val firebaseMessaging = target as FirebaseMessaging
                val message = result as CloudMessage?
                if (message != null) {
                    r_2.b(message.intent)
                    val proxiedNotificationData = firebaseMessaging.d.c.getProxiedNotificationData()
                    // The chained handler carries kind 4, so it takes the non-zero branch again
                    // when that result arrives.
                    proxiedNotificationData.addOnSuccessListener(
                        firebaseMessaging.g,
                        SuccessHandler(firebaseMessaging, 4)
                    )
                }
            }
        }
    }

    override fun apply(result: Any?): Any? {
        val store = target as EventStore
        val cursor = result as Cursor
        // Each row's integer in column 0 and string in column 1 are recorded as an event dropped
        // for reaching max retries, and the continuation always returns null.
        while (cursor.moveToNext()) {
            val int = cursor.getInt(0)
            val string = cursor.getString(1)
            store.recordDroppedEvent(int, DroppedEvent.Reason.MAX_RETRIES_REACHED, string)
        }
        return null
    }

    override fun handle(provider: ValueProvider) {
        val subscriber = target as RolloutsSubscriber
        (provider.get() as RolloutsRegistry).register(subscriber)
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable(
                "FirebaseCrashlytics",
                3
            )
        ) Log.d(
            "FirebaseCrashlytics",
            "Registering RemoteConfig Rollouts subscriber",
            null
        )
    }

    override fun invoke(listener: Any?) {
        // Nothing to deliver for this event.
    }

    override fun then(result: Any?): Task<Any?> {
        // The incoming result is ignored, and an already completed task holding the target is
        // returned.
        return Tasks.forResult(target as com.google.firebase.remoteconfig.internal.b_2.a_2)
    }
}

/*
 * Casts one untyped source, like CallbackAdapter, to the type each callback override needs. Only
 * invoke reads kind: 2 sends the snapshot's parameters, and any other value sends the core's
 * state. The paths are passing an activity result to a Kotlin function, checking messaging
 * auto-init on success, turning a record count into an error or a background job, storing an
 * analytics connection, copying a task's outcome into a completion source, and reading the maximum
 * fling velocity.
 */
package app.util2

import analytics.AnalyticsProxy
import analytics.api.AnalyticsConnection
import android.view.ViewConfiguration
import app.recording.CountCallback
import background.BackgroundTask
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import messaging.FirebaseMessaging
import com.raldanix.recorder.voicerecorder.ui.activities.scheduled_recording.ScheduleStatusCallback
import com.raldanix.recorder.voicerecorder.ui.activities.scheduled_recording.ScheduledRecordingViewModel
import compat.ValueSupplier
import deferred.ComponentSource
import deferred.DeferredComponent
import media.util.Listeners
import player.PlaybackSnapshot
import player.PlayerCore
import player.PlayerEvents

class ListenerAdapter(
    val source: Any, val kind: Int,
    ) : ValueSupplier ,
    androidx.activity.result.ActivityResultCallback<Any?>,
    OnSuccessListener<Any?>,
    DeferredComponent.Handler,
    Continuation<Any?, Any?>,
    Listeners.Event,
    CountCallback {
    override fun onActivityResult(activityResult: Any?) {
        var func = source as ((androidx.activity.result.ActivityResult) ->  Unit)
        val result = activityResult as androidx.activity.result.ActivityResult
        func.invoke(result)
    }

    override fun onSuccess(subscriber: Any?) {
        val func = source as FirebaseMessaging
        val task = subscriber as com.google.firebase.messaging.i0_2
        val autoInit = func.f
        // An explicit auto-init setting wins; otherwise the app's data collection default applies
        val autoInitEnabled = synchronized(autoInit) {
            // a() is called while the lock on autoInit is held, before c is read, so both steps
            // see the same state.
            autoInit.a()
            autoInit.c ?: func.a.isDataCollectionDefaultEnabled()
        }
        // Both conditions must hold: auto-init must resolve to true and task.h.a() must return
        // non-null. Otherwise nothing happens.
        if (autoInitEnabled && task.h.a() != null) {
            // g is read under the task's own lock, and f(0L) runs only when g was false.
            val syncScheduled = synchronized(task) {
                task.g
            }
            if (!syncScheduled) {
                task.f(0L)
            }
        }
    }

    override fun onCount(count: Int) {
        val func = source as ScheduledRecordingViewModel
        val result = count
        // Any positive count posts ERROR and stops there. For example, 1 gives ERROR, while 0
        // schedules the background job.
        if (result > 0)
        {
            func.resultEvent.postValue(ScheduledRecordingViewModel.Status.ERROR)
        }
        else{
            val repository = func.repository
            val tempRecord = func.recordingTime
            val callback = ScheduleStatusCallback(func)
            // recordingTime is read now, when the count arrives, and not when the task runs on the
            // executor.
            val task = BackgroundTask(3, repository, tempRecord.get(), callback)
            repository.executors.executor.execute(task)
        }
    }

    override fun onAvailable(componentSource: ComponentSource) {
        val proxy = source as AnalyticsProxy
        proxy.connector.set(componentSource.get() as AnalyticsConnection)
    }

    override fun get(): Any? {
        return (source as ViewConfiguration).getScaledMaximumFlingVelocity()

    }
    override fun then(task: Task<Any?>): Any? {
        val taskCompletionSource = source as TaskCompletionSource<Any?>
        // A successful task passes its result through, even a null one. A failed task passes its
        // exception. A task with neither, such as a canceled one, leaves the completion source
        // unset.
        if (task.isSuccessful()) {
            taskCompletionSource.setResult(task.getResult())
        } else if (task.getException() != null) {
            taskCompletionSource.setException(task.getException()!!)
        }
        return null
    }

    override fun invoke(listener: Any?) {
        // 2 selects the snapshot-parameters event, and every other kind falls to the core-state
        // event.
        when(kind){
            2->{
                val snapshot = source as PlaybackSnapshot
                val eventListener = listener as PlayerEvents.Listener
                eventListener.onParametersChanged(snapshot.parameters)
            }
            else->{
                val core = source as PlayerCore
                val eventListener = listener as PlayerEvents.Listener
                eventListener.onCoreStateChanged(core.coreState)
            }
        }
    }
}

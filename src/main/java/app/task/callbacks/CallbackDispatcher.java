/*
 * One holder with two untyped fields serves three callback roles, and each role casts owner and
 * payload to different types. As a ListenerSet event it only casts the listener. As a task
 * Continuation it passes the finished task and a Map to the owner's b method. As a count callback
 * it either posts an error or deletes a schedule off the calling thread. A given instance can only
 * play the role whose types were passed to the constructor.
 */
package app.task.callbacks;

import app.recording.ResultCallbackTask;

import app.recording.BookmarkStore;
import app.recording.RecordingTime;
import app.recording.CountCallback;

import com.raldanix.recorder.voicerecorder.ui.activities.scheduled_recording.ScheduleStatusCallback;
import com.raldanix.recorder.voicerecorder.ui.activities.scheduled_recording.ScheduledRecordingViewModel;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.b_2;

import java.util.Map;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class CallbackDispatcher implements ListenerSet.Event, Continuation, CountCallback {
    public final Object owner;
    public final Object payload;

    public CallbackDispatcher(Object owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }

    @Override
    public Object then(Task task) {
        // Requires owner to be a b_2 and payload a Map, and passes 0 as the first argument.
        b_2 cache = (b_2) this.owner;
        Map metadata = (Map) this.payload;
        int[] statusCodes = b_2.k;
        return cache.b(0L, task, metadata);
    }

    // A positive status reports an error; otherwise the schedule is saved in the background.
    @Override
    public void onCount(int status) {
        // onCount needs owner to be the view model and payload a RecordingTime.
        ScheduledRecordingViewModel vm = (ScheduledRecordingViewModel) this.owner;
        RecordingTime range = (RecordingTime) this.payload;
        if (status > 0) {
            vm.resultEvent.postValue(ScheduledRecordingViewModel.Status.ERROR);
            return;
        }
        BookmarkStore repo = vm.repository;
        ScheduleStatusCallback callback = new ScheduleStatusCallback(vm);
        // The dao call takes an array, so the single range is wrapped as a one-element list.
        RecordingTime[] scheduleList = {range};
        repo.getClass();
        // The dao call runs on repo.executors; its result is wrapped in a ResultCallbackTask and
        // posted to mainExecutor, where ScheduleStatusCallback receives it.
        Runnable updateScheduleTask = () -> repo.appExecutors.mainExecutor.execute(new ResultCallbackTask(repo.dao.deleteSchedules(scheduleList), callback));
        repo.executors.execute(updateScheduleTask);
    }
}

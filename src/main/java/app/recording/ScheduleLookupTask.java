/*
 * Runs one of two jobs chosen by taskType. Type 0 loads the schedule whose id is argument and
 * posts it, with the ScheduleLoadCallback in payload, to the repository's main executor; the
 * lookup itself runs on the thread that calls run(). Any other type does no database work: it
 * treats argument as a row count and payload as a ResultCallback, and posts one of two runnables
 * depending on whether the count is above 0.
 */
package app.recording;

import app.dispatch.s;

import androidx.activity.m_2;

import com.applovin.impl.adview.activity.b.i_2;

import java.util.Objects;

import recording.ScheduleLoadCallback;

public final class ScheduleLookupTask implements Runnable {
    public final int taskType;
    public final BookmarkStore repository;
    public final int argument;
    public final Object payload;


    public ScheduleLookupTask(BookmarkStore repository, int argument, Object payload, int taskType) {
        this.taskType = taskType;
        this.repository = repository;
        this.argument = argument;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        int argument = this.argument;
        BookmarkStore repository = this.repository;
        Object payload = this.payload;
        switch (taskType) {
            case 0:
                // The cast throws ClassCastException if payload is not a ScheduleLoadCallback.
                ScheduleLoadCallback scheduleCallback = (ScheduleLoadCallback) payload;
                RecordingTime byId = repository.dao.getScheduleById(argument);
                repository.appExecutors.mainExecutor.execute(new i_2(7, byId, scheduleCallback));
                return;
            default:
                ResultCallback resultCallbackDeleteScheduleUC = (ResultCallback) payload;
                if (argument > 0) {
                    // A null callback throws NullPointerException here, before anything is posted.
                    Objects.requireNonNull(resultCallbackDeleteScheduleUC);
                    repository.appExecutors.mainExecutor.execute(new m_2(resultCallbackDeleteScheduleUC, 13));
                } else {
                    Objects.requireNonNull(resultCallbackDeleteScheduleUC);
                    repository.appExecutors.mainExecutor.execute(new s(resultCallbackDeleteScheduleUC, 14));
                }
                return;
        }
    }
}

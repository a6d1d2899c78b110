package com.raldanix.recorder.voicerecorder.ui.activities.scheduled_recording;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.h_2;
import androidx.databinding.i_2;

import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.didagger2.MyApp;

import events.LiveEvent;

import java.util.Calendar;
import java.util.GregorianCalendar;

import app.recording.BookmarkStore;
import app.recording.RecordingTime;
import recording.ScheduleLoadCallback;

import utils.ContextConfigurator;

/**
 * Holds the recording window being edited; the two calendars are the working copy and
 * recordingTime mirrors them for binding.
 */
public final class ScheduledRecordingViewModel extends androidx.lifecycle.a_2 implements ScheduleLoadCallback {
    public final i_2<RecordingTime> recordingTime;
    public final h_2 loading;
    public final h_2 contentVisible;
    public final h_2 startInFuture;
    public final h_2 endInFuture;
    public final h_2 rangeValid;
    public final i_2<String> errorMessage;
    public boolean portrait;
    public final LiveEvent<Void> finishEvent;
    public final LiveEvent<Status> resultEvent;
    public final GregorianCalendar startCalendar;
    public final GregorianCalendar endCalendar;
    public BookmarkStore repository;

    public ScheduledRecordingViewModel(@NonNull final Application application) {
        super(application);
        this.recordingTime = new i_2<RecordingTime>();
        this.loading = new h_2();
        this.contentVisible = new h_2(false);
        this.startInFuture = new h_2();
        this.endInFuture = new h_2();
        this.rangeValid = new h_2();
        this.errorMessage = new i_2<String>("");
        this.portrait = true;
        this.finishEvent = new LiveEvent<Void>();
        this.resultEvent = new LiveEvent<Status>();
        this.startCalendar = new GregorianCalendar();
        this.endCalendar = new GregorianCalendar();
        this.repository = MyApp.appComponent.bookmarkStoreProvider.get();
    }

    public enum Status {
        SUCCESS,
        ERROR;
    }

    @Override
    public final void onLoaded(final RecordingTime recordingTime) {
        final i_2<RecordingTime> recordingTime2 = this.recordingTime;
        // Only notifies observers when a different object is set, so binding is not refreshed
        // needlessly.
        if (recordingTime != recordingTime2.b) {
            recordingTime2.b = recordingTime;
            recordingTime2.l();
        }
        // Copies the loaded times into the calendars and recomputes the validity flags and error
        // text.
        this.applyRecording(recordingTime);
        this.loading.m(false);
        this.contentVisible.m(true);
        // Fired after every successful load, including the default window built for a new
        // schedule.
        this.finishEvent.i(null);
    }

    public final boolean isEndInFuture() {
        return this.endCalendar.getTimeInMillis() > System.currentTimeMillis();
    }

    public final boolean isStartInFuture() {
        return this.startCalendar.getTimeInMillis() > System.currentTimeMillis();
    }

    /**
     * The end must be strictly later than the start; equal times are rejected.
     */
    public final boolean isRangeValid() {
        final Calendar endCalendar = this.endCalendar;
        final GregorianCalendar startCalendar = this.startCalendar;
        return !endCalendar.before(startCalendar) && !endCalendar.equals(startCalendar);
    }

    /**
     * When recordingTime is null, the calendars are kept as they are and pushed into
     * recordingTime. This requires recordingTime.b to be set already.
     */
    public final void applyRecording(final RecordingTime recordingTime) {
        final Calendar endCalendar = this.endCalendar;
        final Calendar startCalendar = this.startCalendar;
        if (recordingTime != null) {
            startCalendar.setTimeInMillis(recordingTime.startTime);
            endCalendar.setTimeInMillis(recordingTime.endTime);
        }
        ContextConfigurator.configure(this.d().getBaseContext());
        final i_2<RecordingTime> recordingTime2 = this.recordingTime;
        recordingTime2.b.startTime = startCalendar.getTimeInMillis();
        recordingTime2.b.endTime = endCalendar.getTimeInMillis();
        recordingTime2.l();
        this.startInFuture.m(this.isStartInFuture());
        this.endInFuture.m(this.isEndInFuture());
        this.rangeValid.m(this.isRangeValid());
        final boolean rangeValid = this.isRangeValid();
        final i_2<String> errorMessage = this.errorMessage;
        String errorMessage2;
        // Order matters: a start-after-end error is shown before a time-in-the-past error.
        if (!rangeValid) {
            errorMessage2 = this.d().getString(R.string.toast_scheduledrecording_timeerror_start_after_end);
        } else if (!this.isStartInFuture() || !this.isEndInFuture()) {
            errorMessage2 = this.d().getString(R.string.toast_scheduledrecording_timeerror_past);
        } else {
            errorMessage2 = "";
        }
        // Compares by reference, so an equal but newly fetched string still triggers a
        // notification.
        if (errorMessage2 != errorMessage.b) {
            errorMessage.b = errorMessage2;
            errorMessage.l();
        }
    }

    /**
     * When loading fails, the recording is cleared and the content is hidden. No result event is
     * posted.
     */
    @Override
    public final void onFailure() {
        final i_2<RecordingTime> recordingTime = this.recordingTime;
        if (recordingTime.b != null) {
            recordingTime.b = null;
            recordingTime.l();
        }
        this.loading.m(false);
        this.contentVisible.m(false);
    }
}

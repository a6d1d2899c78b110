/*
 * Holds the edited schedule span for the detail screen as two calendars, plus observable state for
 * data binding. onLoaded receives a looked-up or freshly built span, copies it into the calendars
 * and shows the content. Each picker change then edits a calendar and calls applyRecording(null),
 * which writes the calendars back into the same span object and recomputes the future and ordering
 * flags and the error text. onFailure clears the span and hides the content.
 */
package com.raldanix.recorder.voicerecorder.ui.activities.scheduled_recording;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.didagger2.MyApp;

import app.rate.EventLiveData;

import java.util.Calendar;
import java.util.GregorianCalendar;

import app.recording.BookmarkStore;
import app.recording.RecordingTime;
import recording.ScheduleLoadCallback;

import app.support.LocaleHelper;

public final class ScheduledRecordingViewModel extends AndroidViewModel implements ScheduleLoadCallback {
    /**
     * The span shown by the layout. It is null until onLoaded and again after onFailure, and
     * applyRecording needs it to be non-null.
     */
    public final ObservableField<RecordingTime> recordingTime;
    public final ObservableBoolean loading;
    public final ObservableBoolean contentVisible;
    public final ObservableBoolean startInFuture;
    public final ObservableBoolean endInFuture;
    public final ObservableBoolean rangeValid;
    public final ObservableField<String> errorMessage;
    public boolean portrait;
    public final EventLiveData<Void> finishEvent;
    public final EventLiveData<Status> resultEvent;
    /**
     * Working copies of the span's two ends; the pickers change these, and applyRecording copies
     * them into recordingTime.
     */
    public final GregorianCalendar startCalendar;
    public final GregorianCalendar endCalendar;
    public BookmarkStore repository;

    public ScheduledRecordingViewModel(@NonNull final Application application) {
        super(application);
        this.recordingTime = new ObservableField<RecordingTime>();
        this.loading = new ObservableBoolean();
        this.contentVisible = new ObservableBoolean(false);
        this.startInFuture = new ObservableBoolean();
        this.endInFuture = new ObservableBoolean();
        this.rangeValid = new ObservableBoolean();
        this.errorMessage = new ObservableField<String>("");
        this.portrait = true;
        this.finishEvent = new EventLiveData<>();
        this.resultEvent = new EventLiveData<>();
        this.startCalendar = new GregorianCalendar();
        this.endCalendar = new GregorianCalendar();
        // Taken from the application component, which must already be built when this view model
        // is created.
        this.repository = MyApp.appComponent.bookmarkStoreProvider.get();
    }

    public enum Status {
        SUCCESS,
        ERROR;
    }

    @Override
    public final void onLoaded(final RecordingTime recordingTime) {
        final ObservableField<RecordingTime> recordingTime2 = this.recordingTime;
        // The field is set only when the span is a different object. applyRecording below then
        // loads the calendars from the span and recomputes the state.
        if (recordingTime != recordingTime2.get()) {
            recordingTime2.set(recordingTime);
        }
        this.applyRecording(recordingTime);
        this.loading.set(false);
        this.contentVisible.set(true);
        this.finishEvent.postValue(null);
    }

    public final boolean isEndInFuture() {
        return this.endCalendar.getTimeInMillis() > System.currentTimeMillis();
    }

    public final boolean isStartInFuture() {
        return this.startCalendar.getTimeInMillis() > System.currentTimeMillis();
    }

    public final boolean isRangeValid() {
        final Calendar endCalendar = this.endCalendar;
        final GregorianCalendar startCalendar = this.startCalendar;
        // The end must lie strictly after the start, so an end equal to the start fails just as an
        // earlier one does.
        return !endCalendar.before(startCalendar) && !endCalendar.equals(startCalendar);
    }

    public final void applyRecording(final RecordingTime recordingTime) {
        final Calendar endCalendar = this.endCalendar;
        final Calendar startCalendar = this.startCalendar;
        // A null argument skips loading, so the calendars as the pickers left them are the source
        // of the span.
        if (recordingTime != null) {
            startCalendar.setTimeInMillis(recordingTime.startTime);
            endCalendar.setTimeInMillis(recordingTime.endTime);
        }
        // The locale is applied before the error strings below are read.
        LocaleHelper.applyLanguage(this.getApplication().getBaseContext());
        final ObservableField<RecordingTime> recordingTime2 = this.recordingTime;
        recordingTime2.get().startTime = startCalendar.getTimeInMillis();
        recordingTime2.get().endTime = endCalendar.getTimeInMillis();
        // The span object is changed in place, and setting the same object again would not notify,
        // so the change is signalled explicitly.
        recordingTime2.notifyChange();
        this.startInFuture.set(this.isStartInFuture());
        this.endInFuture.set(this.isEndInFuture());
        this.rangeValid.set(this.isRangeValid());
        final boolean rangeValid = this.isRangeValid();
        final ObservableField<String> errorMessage = this.errorMessage;
        String errorMessage2;
        // A bad order wins over a past time: with the end before the start and both in the past,
        // only the start-after-end message shows. An empty string clears the message.
        if (!rangeValid) {
            errorMessage2 = this.getApplication().getString(R.string.toast_scheduledrecording_timeerror_start_after_end);
        } else if (!this.isStartInFuture() || !this.isEndInFuture()) {
            errorMessage2 = this.getApplication().getString(R.string.toast_scheduledrecording_timeerror_past);
        } else {
            errorMessage2 = "";
        }
        if (errorMessage2 != errorMessage.get()) {
            errorMessage.set(errorMessage2);
        }
    }

    @Override
    public final void onFailure() {
        final ObservableField<RecordingTime> recordingTime = this.recordingTime;
        // Clearing the span and hiding the content leaves the screen with nothing to edit.
        if (recordingTime.get() != null) {
            recordingTime.set(null);
        }
        this.loading.set(false);
        this.contentVisible.set(false);
    }
}

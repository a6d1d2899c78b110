/*
 * Result callback that posts SUCCESS or ERROR into the view model's result event stream, which the
 * detail activity observes.
 */
package com.raldanix.recorder.voicerecorder.ui.activities.scheduled_recording;

import app.recording.ResultCallback;

public final class ScheduleStatusCallback implements ResultCallback {

    public final ScheduledRecordingViewModel viewModel;

    public ScheduleStatusCallback(final ScheduledRecordingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure() {
        this.viewModel.resultEvent.postValue(ScheduledRecordingViewModel.Status.ERROR);
    }

    @Override
    public final void onSuccess() {
        this.viewModel.resultEvent.postValue(ScheduledRecordingViewModel.Status.SUCCESS);
    }
}

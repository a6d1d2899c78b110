/*
 * Counterpart of the status callback for a different result-callback interface, passing SUCCESS or
 * ERROR to the view model's result event through its i method.
 */
package com.raldanix.recorder.voicerecorder.ui.activities.scheduled_recording;

import recording.ScheduleResultCallback;

public final class ScheduleStatusCallbackAlt implements ScheduleResultCallback {

    public final ScheduledRecordingViewModel viewModel;

    public ScheduleStatusCallbackAlt(final ScheduledRecordingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure() {
        this.viewModel.resultEvent.i(ScheduledRecordingViewModel.Status.ERROR);
    }

    @Override
    public final void onSuccess() {
        this.viewModel.resultEvent.i(ScheduledRecordingViewModel.Status.SUCCESS);
    }
}

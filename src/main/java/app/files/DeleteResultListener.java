/*
 * Reports the outcome of a recording deletion by posting a success or an error string resource id
 * to the view model's toastLiveData, where observers of that live data receive it.
 */
package app.files;

import com.raldanix.recorder.voicerecorder.R;

import app.recording.OperationCallback;

public final class DeleteResultListener implements OperationCallback {
    public final RecordingViewModel viewModel;

    public DeleteResultListener(RecordingViewModel recordingViewModel) {
        this.viewModel = recordingViewModel;
    }

    @Override
    public final void onFailure() {
        this.viewModel.toastLiveData.postValue(R.string.toast_recording_deleted_error);
    }

    @Override
    public final void onSuccess() {
        this.viewModel.toastLiveData.postValue(R.string.toast_recording_deleted);
    }
}

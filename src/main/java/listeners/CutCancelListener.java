/*
 * Cancel listener for CutAudioYakin's loading dialog. It clears isLoadingRunning and sets
 * loadCancelled, and LoadWaveformThread reads both flags after loading to decide whether to finish
 * the activity.
 */
package listeners;

import android.content.DialogInterface;

import com.raldanix.recorder.voicerecorder.ui.activities.CutAudioYakin;

public final class CutCancelListener implements DialogInterface.OnCancelListener {
    public final CutAudioYakin activity;

    public CutCancelListener(CutAudioYakin activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        activity.isLoadingRunning = false;
        activity.loadCancelled = true;
    }
}

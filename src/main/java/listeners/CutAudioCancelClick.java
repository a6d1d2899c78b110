/*
 * Click handler that closes the activity's exit dialog and then finishes CutAudioYakin, dismissing
 * the dialog first so it is not left showing on a finishing activity.
 */
package listeners;

import android.view.View;

import com.raldanix.recorder.voicerecorder.ui.activities.CutAudioYakin;

public final class CutAudioCancelClick implements View.OnClickListener {
    public final CutAudioYakin activity;

    public CutAudioCancelClick(CutAudioYakin cutAudioYakin) {
        this.activity = cutAudioYakin;
    }

    @Override
    public final void onClick(View v) {
        this.activity.exitDialog.dismiss();
        this.activity.finish();
    }
}

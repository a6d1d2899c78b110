/*
 * Click handler that closes CutAudioYakin's exit dialog and then calls its showAdContainer,
 * leaving the activity running instead of finishing it.
 */
package listeners;

import android.view.View;

import com.raldanix.recorder.voicerecorder.ui.activities.CutAudioYakin;

public final class CutAudioConfirmClick implements View.OnClickListener {
    public final CutAudioYakin activity;

    public CutAudioConfirmClick(CutAudioYakin cutAudioYakin) {
        this.activity = cutAudioYakin;
    }

    @Override
    public final void onClick(View v) {
        this.activity.exitDialog.dismiss();
        this.activity.showAdContainer();
    }
}

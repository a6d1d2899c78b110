/*
 * Click handler that dismisses the given dialog and makes the activity's options view visible. It
 * then opens CutAudioYakin with the current item's file path and category as extras and finishes
 * the activity.
 */
package listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.raldanix.recorder.voicerecorder.ui.activities.CutAudioYakin;
import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn;

public final class CutAudioClickListener implements View.OnClickListener {
    public final ViewFileActivityYakinIOn activity;
    public final Dialog dialog;

    public CutAudioClickListener(ViewFileActivityYakinIOn viewFileActivityYakinIOn, Dialog dialog) {
        this.activity = viewFileActivityYakinIOn;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        ViewFileActivityYakinIOn viewFileActivityYakinIOn = this.activity;
        viewFileActivityYakinIOn.optionsView.setVisibility(View.VISIBLE);
        // Reads the static currentItem, so it must be set before the click; a null currentItem
        // throws here. The path travels under the key "cut" and the category under "category".
        viewFileActivityYakinIOn.startActivity(new Intent(viewFileActivityYakinIOn, CutAudioYakin.class).putExtra("cut", ViewFileActivityYakinIOn.currentItem.filePath).putExtra("category", ViewFileActivityYakinIOn.currentItem.category));
        // Finishing after startActivity takes the viewer off the back stack, so going back from
        // the cut screen does not return here.
        viewFileActivityYakinIOn.finish();
    }
}

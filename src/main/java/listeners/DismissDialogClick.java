/*
 * Click listener that dismisses the given dialog and then makes the activity's ad container
 * visible again.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn;

import app.recording.Item;

public final class DismissDialogClick implements View.OnClickListener {
    public final ViewFileActivityYakinIOn activity;
    public final Dialog dialog;

    public DismissDialogClick(ViewFileActivityYakinIOn viewFileActivityYakinIOn, Dialog dialog) {
        this.activity = viewFileActivityYakinIOn;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Item item = this.activity.currentItem;
        ViewFileActivityYakinIOn viewFileActivityYakinIOn = this.activity;
        viewFileActivityYakinIOn.getClass();
        // The dialog is closed before the container is shown, the reverse of the dialog builders
        // in this package, which hide the container once their dialog is showing.
        this.dialog.dismiss();
        viewFileActivityYakinIOn.adsContainer.setVisibility(View.VISIBLE);
    }
}

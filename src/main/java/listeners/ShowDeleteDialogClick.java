/*
 * Opens a confirmation dialog for deleting the current recording and closes the options dialog it
 * was launched from. The confirm button reuses FileOptionsClick code 1, which deletes the
 * recording and its bookmarks. The cancel button gets a PermissionSettingsClickListener with code
 * 1. The ad container is hidden while the dialog is showing.
 */
package listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn;

import app.recording.Item;

public final class ShowDeleteDialogClick implements View.OnClickListener {
    public final ViewFileActivityYakinIOn activity;

    public final Dialog optionsDialog;

    public ShowDeleteDialogClick(ViewFileActivityYakinIOn viewFileActivityYakinIOn, Dialog dialog) {
        this.activity = viewFileActivityYakinIOn;
        this.optionsDialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Item item = this.activity.currentItem;
        ViewFileActivityYakinIOn viewFileActivityYakinIOn = this.activity;
        viewFileActivityYakinIOn.getClass();
        Dialog dialog = new Dialog(viewFileActivityYakinIOn);
        View inflate = LayoutInflater.from(viewFileActivityYakinIOn).inflate(R.layout.dialog_delete_yakin, (ViewGroup) null, false);
        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView or
        // the platform throws.
        dialog.requestWindowFeature(1);
        dialog.setContentView(inflate);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Width is 80% of the screen and height wraps its content (-2), so on a 1080 px wide
        // display the dialog is 864 px wide.
        dialog.getWindow().setLayout((int) (((double) viewFileActivityYakinIOn.getResources().getDisplayMetrics().widthPixels) * 0.8d), -2);
        dialog.show();
        // The container is shown again only if the dialog failed to appear after show().
        if (dialog.isShowing()) {
            this.activity.adsContainer.setVisibility(View.GONE);
        } else {
            this.activity.adsContainer.setVisibility(View.VISIBLE);
        }
        TextView textView = (TextView) dialog.findViewById(R.id.btnCancel);
        TextView textView2 = (TextView) dialog.findViewById(R.id.btnOk);
        textView.setOnClickListener(new PermissionSettingsClickListener(viewFileActivityYakinIOn, dialog, 1));
        textView2.setOnClickListener(new FileOptionsClick(viewFileActivityYakinIOn, 1));
        this.optionsDialog.dismiss();
    }
}

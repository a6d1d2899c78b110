/*
 * Opens a full-width rename dialog for the current recording, prefilled with its name, then
 * dismisses the options dialog that launched it. The cancel button goes through DialogActionClick
 * code 0, and the name field filters input with SpecialCharFilterWatcher. The OK button gets a
 * listener built from the activity, the field and the dialog. The ad container is hidden while the
 * dialog is showing.
 */
package listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn;

import app.support.SpecialCharFilterWatcher;
import app.recording.Item;

public final class ShowRenameDialogClick implements View.OnClickListener {
    public final ViewFileActivityYakinIOn activity;

    public final Dialog optionsDialog;

    public ShowRenameDialogClick(ViewFileActivityYakinIOn viewFileActivityYakinIOn, Dialog dialog) {
        this.activity = viewFileActivityYakinIOn;
        this.optionsDialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Item item = this.activity.currentItem;
        ViewFileActivityYakinIOn viewFileActivityYakinIOn = this.activity;
        viewFileActivityYakinIOn.getClass();
        Dialog dialog = new Dialog(viewFileActivityYakinIOn);
        View inflate = LayoutInflater.from(viewFileActivityYakinIOn).inflate(R.layout.fragment_dialog_rename_yakin, (ViewGroup) null, false);
        // A window without a title (feature 1), requested before setContentView as the platform
        // requires.
        dialog.requestWindowFeature(1);
        dialog.setContentView(inflate);
        int width = viewFileActivityYakinIOn.getResources().getDisplayMetrics().widthPixels;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Full screen width and wrapping height (-2) on a transparent background.
        dialog.getWindow().setLayout(width, -2);
        // Not cancelable, so back presses and taps outside leave it open.
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.btnRenameRCancel)).setOnClickListener(new DialogActionClick(0, viewFileActivityYakinIOn, dialog));
        EditText editText = (EditText) dialog.findViewById(R.id.edFileName);
        // The watcher is attached before setText, so the prefilled name also passes through it.
        editText.addTextChangedListener(new SpecialCharFilterWatcher(editText));
        TextView textView = (TextView) dialog.findViewById(R.id.btnOK);
        editText.setText(this.activity.currentItem.name);
        textView.setOnClickListener(new com.applovin.impl.adview.activity.b.m_2(1, this.activity, editText, dialog));
        dialog.show();
        this.optionsDialog.dismiss();
        if (dialog.isShowing()) {
            this.activity.adsContainer.setVisibility(View.GONE);
        } else {
            this.activity.adsContainer.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Replaces an item's dialog with a rename dialog. It inflates the rename layout, sizes the window
 * to the screen width and wires the cancel button to a d_2 listener. It attaches
 * SpecialCharFilterWatcher to the name field and gives OK a RenameConfirmListener sharing this
 * fragment, the field, the new dialog and the record. The old dialog is dismissed only after the
 * new one is shown.
 */
package app.files;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.recording.Item;
import app.support.SpecialCharFilterWatcher;

import com.raldanix.recorder.voicerecorder.R;

public final class RenameDialogListener implements View.OnClickListener {
    public final Item record;
    public final FileListFragment fragment;
    public final Dialog mDialog;

    public RenameDialogListener(
            Dialog dialog, Item item, FileListFragment fragment) {
        this.fragment = fragment;
        this.record = item;
        this.mDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView recyclerView = FileListFragment.fileList;
        Dialog dialog = new Dialog(this.fragment.getActivity());
        View contentView =
                LayoutInflater.from(this.fragment.getActivity())
                        .inflate(R.layout.fragment_dialog_rename_yakin, null, false);
        dialog.requestWindowFeature(1);
        dialog.setContentView(contentView);
        int screenWidth =
                (int)
                        (this.fragment.getResources().getDisplayMetrics().widthPixels
                                * 1.0f);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setLayout(screenWidth, -2);
        ((TextView) dialog.findViewById(R.id.btnRenameRCancel))
                .setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.d_2(dialog, 3));
        FileListFragment fragment = this.fragment;
        EditText editText = (EditText) dialog.findViewById(R.id.edFileName);
        // The watcher is attached before the dialog shows, so it sees every edit from the first
        // keystroke.
        editText.addTextChangedListener(new SpecialCharFilterWatcher(editText));
        ((TextView) dialog.findViewById(R.id.btnOK))
                .setOnClickListener(
                        new RenameConfirmListener(
                                fragment, editText, dialog, this.record));
        dialog.show();
        this.mDialog.dismiss();
    }
}

/*
 * Replaces an item's dialog with a delete confirmation dialog. On click it inflates the
 * confirmation layout, sizes its window to the width supplied by the caller, shows it, and only
 * then dismisses the dialog that held the clicked view. Cancel is wired to
 * CancelDialogClickListener. OK is wired to DeleteRecordingClickListener, which receives the
 * fragment, the item, the vertical offset and the new dialog.
 */
package app.files;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.recording.Item;
import app.recording.dialogs.CancelDialogClickListener;
import app.recording.dialogs.DeleteRecordingClickListener;

import com.raldanix.recorder.voicerecorder.R;

public final class DeleteConfirmListener implements View.OnClickListener {
    public final FileListFragment fragment;
    public final Dialog mDialog;
    public final Item record;
    /**
     * Width in pixels applied to the confirmation dialog's window.
     */
    public final int screenWidth;
    /**
     * Not read here; it is only passed through to DeleteRecordingClickListener.
     */
    public final int verticalOffset;

    public DeleteConfirmListener(
            FileListFragment fragment,
            int screenWidth,
            Dialog dialog,
            Item record,
            int verticalOffset) {
        this.fragment = fragment;
        this.mDialog = dialog;
        this.screenWidth = screenWidth;
        this.record = record;
        this.verticalOffset = verticalOffset;
    }

    @Override
    public final void onClick(View view) {
        Item item = this.record;
        int offset = this.verticalOffset;
        RecyclerView recyclerView = FileListFragment.fileList;
        Dialog dialog = new Dialog(this.fragment.getActivity());
        View contentView =
                LayoutInflater.from(this.fragment.getActivity())
                        .inflate(R.layout.dialog_delete_yakin, null, false);
        dialog.requestWindowFeature(1);
        dialog.setContentView(contentView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setLayout(this.screenWidth, -2);
        dialog.show();
        // The replacement dialog is already showing when this one closes.
        this.mDialog.dismiss();
        // The casts assume dialog_delete_yakin contains TextViews with these ids. A missing id
        // returns null and throws NullPointerException at setOnClickListener.
        TextView cancelButton = (TextView) dialog.findViewById(R.id.btnCancel);
        TextView okButton = (TextView) dialog.findViewById(R.id.btnOk);
        cancelButton.setOnClickListener(
                new CancelDialogClickListener(dialog, 1));
        okButton.setOnClickListener(
                new DeleteRecordingClickListener(this.fragment, item, offset, dialog, 1));
    }
}

/*
 * Handles the OK button of the rename dialog. A name that is non-blank after trimming goes to a
 * MoveRecordingFileTask run on the store's executor, with a callback that calls the fragment's
 * onResume on success. A blank name clears the field and shows a toast instead. The dialog is
 * cancelled in both branches, so a blank entry does not leave it open for another try.
 */
package app.files;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.recording.BookmarkStore;
import app.recording.Item;
import app.recording.MoveRecordingFileTask;
import app.recording.OperationCallback;

import com.raldanix.recorder.voicerecorder.R;

public final class RenameConfirmListener implements View.OnClickListener {
    public final EditText fileNameEditText;
    public final Dialog mDialog;
    public final FileListFragment fragment;
    public final Item item;

    public RenameConfirmListener(
            FileListFragment fragment,
            EditText editText,
            Dialog dialog,
            Item item) {
        this.fragment = fragment;
        this.fileNameEditText = editText;
        this.mDialog = dialog;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView recyclerView = FileListFragment.fileList;
        EditText editText = this.fileNameEditText;
        // For example, "  " trims to empty and takes the else branch, while " memo " is passed on
        // as "memo".
        if (!editText.getText().toString().trim().isEmpty()) {
            BookmarkStore repository = FileListFragment.adapter.repository;
            // The store comes from the fragment's static adapter, and the task runs on the store's
            // executor. The dialog is therefore cancelled without waiting for the move to finish,
            // and the list refreshes through onResume only when the task reports success.
            repository.executors.executor.execute(new MoveRecordingFileTask(repository, this.fragment.getActivity(), editText.getText().toString().trim(), new OperationCallback() {
                public void onSuccess() { fragment.onResume(); }
                public void onFailure() {}
            }, this.item));
            this.mDialog.cancel();
        } else {
            editText.setText("");
            Toast.makeText(
                            this.fragment.getActivity(),
                            this.fragment.getContext().getString(R.string.msg_dialog_rename),
                            0)
                    .show();
            this.mDialog.cancel();
        }
    }
}

/*
 * Click handler that closes the item's dialog and opens CutAudioYakin with the recording's file
 * path under "cut" and its category under "category". It then finishes the hosting activity.
 */
package app.files;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.recording.Item;

import com.raldanix.recorder.voicerecorder.ui.activities.CutAudioYakin;

public final class CutAudioListener implements View.OnClickListener {
    public final Item record;
    public final Dialog renameAlertDialog;
    public final FileListFragment fragment;

    public CutAudioListener(
            Dialog dialog, Item item, FileListFragment fragment) {
        this.fragment = fragment;
        this.renameAlertDialog = dialog;
        this.record = item;
    }

    @Override
    public final void onClick(View view) {
        this.renameAlertDialog.dismiss();
        Intent intent = new Intent(this.fragment.getContext(), CutAudioYakin.class);
        Item item = this.record;
        this.fragment.startActivity(intent.putExtra("cut", item.filePath).putExtra("category", item.category));
        // The host activity finishes right after startActivity, so leaving the cut screen does not
        // return to this activity.
        this.fragment.requireActivity().finish();
    }
}

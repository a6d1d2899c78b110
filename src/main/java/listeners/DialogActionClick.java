/*
 * Click listener whose behaviour depends on an integer code, with two untyped slots cast in
 * onClick. Code 0 treats them as a ViewFileActivityYakinIOn and a Dialog: it restores the ad
 * container and cancels the dialog. Any other code treats them as a RecordListAdapter and an Item,
 * and forwards the item to the adapter's listener.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn;

import app.recording.Item;
import app.ui.folder.RecordListAdapter;

public final class DialogActionClick implements View.OnClickListener {
    public final int action;
    public final Object first;

    public final Object second;

    public DialogActionClick(int i, Object obj, Object obj2) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        Object second = this.second;
        Object first = this.first;
        switch (action) {
            case 0: {
                // Cancel button of the rename dialog
                ViewFileActivityYakinIOn viewFileActivityYakinIOn = (ViewFileActivityYakinIOn) first;
                Dialog dialog = (Dialog) second;
                viewFileActivityYakinIOn.adsContainer.setVisibility(View.VISIBLE);
                // cancel() also fires the dialog's cancel listener, if one is set, as part of
                // dismissing it.
                dialog.cancel();
                return;
            }
            default: {
                RecordListAdapter adapter = (RecordListAdapter) first;
                Item item = (Item) second;
                adapter.listener.onRecordClick(item);
                return;
            }
        }
    }
}

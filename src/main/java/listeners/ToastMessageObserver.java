/*
 * LiveData observer that turns each emitted Integer, a string resource id, into a toast on
 * ViewFileActivityYakinIOn.
 */
package listeners;

import androidx.lifecycle.Observer;

import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn;

import app.recording.Item;

public final class ToastMessageObserver implements Observer {
    public final ViewFileActivityYakinIOn activity;

    public ToastMessageObserver(ViewFileActivityYakinIOn viewFileActivityYakinIOn) {
        this.activity = viewFileActivityYakinIOn;
    }

    @Override
    public final void onChanged(Object itemToAdd) {
        // The value must be a non-null Integer: unboxing null throws NullPointerException, and an
        // id with no string resource makes getString throw.
        int res = ((Integer) itemToAdd).intValue();
        Item item = this.activity.currentItem;
        ViewFileActivityYakinIOn viewFileActivityYakinIOn = this.activity;
        viewFileActivityYakinIOn.getClass();
        viewFileActivityYakinIOn.showToast(viewFileActivityYakinIOn, viewFileActivityYakinIOn.getString(res));
        if (res == R.string.toast_file_renamed) {
            this.activity.viewModel.getClass();
        }
    }
}

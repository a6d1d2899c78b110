/*
 * Inflates the discard-recording dialog and finds its cancel and OK buttons once, exposing them as
 * fields beside the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.raldanix.recorder.voicerecorder.R;

/** View binding of layout fragment_dialog_skip_record_yakin (discard the recording?). */
public final class FragmentDialogSkipRecordYakinBinding implements ViewBinding {
    @NonNull private final View root;
    @NonNull public final TextView btnDeleteCancel, btnOK;

    private FragmentDialogSkipRecordYakinBinding(View v) {
        root = v;
        // Each lookup needs its id in fragment_dialog_skip_record_yakin; a missing id leaves the
        // field null despite @NonNull.
        btnDeleteCancel = v.findViewById(R.id.btnDeleteCancel);
        btnOK = v.findViewById(R.id.btnOK);
    }

    @NonNull
    public static FragmentDialogSkipRecordYakinBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout params wait until the dialog attaches the
        // view.
        return new FragmentDialogSkipRecordYakinBinding(inflater.inflate(R.layout.fragment_dialog_skip_record_yakin, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}

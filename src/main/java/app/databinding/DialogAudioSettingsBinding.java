/*
 * Inflates the bitrate dialog's layout and finds its list and two buttons once, so callers use
 * fields instead of repeated lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.raldanix.recorder.voicerecorder.R;

/** View binding of layout dialog_audio_settings (the bitrate choice). */
public final class DialogAudioSettingsBinding implements ViewBinding {
    @NonNull private final View root;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView btnOk, btnCancel;

    private DialogAudioSettingsBinding(View v) {
        root = v;
        // findViewById returns null when the layout lacks an id, so the @NonNull fields rely on
        // dialog_audio_settings keeping all three ids.
        recyclerView = v.findViewById(R.id.recyclerView);
        btnOk = v.findViewById(R.id.btnOk);
        btnCancel = v.findViewById(R.id.btnCancel);
    }

    @NonNull
    public static DialogAudioSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params in the root's XML are not applied until a container,
        // such as the dialog, adds the view.
        return new DialogAudioSettingsBinding(inflater.inflate(R.layout.dialog_audio_settings, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}

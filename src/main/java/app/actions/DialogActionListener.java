/*
 * On a click it dismisses the options dialog, shows the player's ad container again and offers the
 * current recording to other apps through a share chooser. target must be the player activity and
 * dialog a Dialog, or the casts throw.
 */
package app.actions;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn;

import java.io.File;

/** Options-dialog actions; kind 1 shares the player's recording through the app's FileProvider. */
public final class DialogActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object dialog;

    public DialogActionListener(int kind, Object target, Object dialog) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ViewFileActivityYakinIOn activity = (ViewFileActivityYakinIOn) target;
        ((Dialog) dialog).dismiss();
        activity.adsContainer.setVisibility(View.VISIBLE);
        // The authority must match a FileProvider declared in the manifest, and the file must lie
        // under that provider's configured paths, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, "com.raldanix.recorder.voicerecorder.provider", new File(ViewFileActivityYakinIOn.currentItem.filePath));
        // The read grant lets the receiving app open the content URI without storage permission of
        // its own.
        Intent send = new Intent(Intent.ACTION_SEND).setType("audio/*").putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share)));
    }
}

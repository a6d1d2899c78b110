/*
 * Dismiss listener whose onDismiss reads PermissionActivity.DEFAULT_VALUE into a local and changes
 * no field, view or activity state.
 */
package listeners;

import android.content.DialogInterface;

import com.raldanix.recorder.voicerecorder.ui.activities.PermissionActivity;

public final class PermissionDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int defaultValue = PermissionActivity.DEFAULT_VALUE;
    }
}

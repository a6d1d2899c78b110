/*
 * Keeps direct view references for a rename dialog: an edit text plus cancel and OK text views
 * inside a LinearLayout root that getRoot returns.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogRenameBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final EditText editTextName;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOK;

    /**
     * Argument order is root, cancel, OK, edit text. The two TextView arguments type-check either
     * way, so a swap would go unnoticed.
     */
    public DialogRenameBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tvCancel, @NonNull TextView tvOK, @NonNull EditText editTextName) {
        this.rootLayout = rootLayout;
        this.editTextName = editTextName;
        this.tvCancel = tvCancel;
        this.tvOK = tvOK;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}

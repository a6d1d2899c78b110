/*
 * Holds a message dialog's root LinearLayout, message text and confirm text as final fields, and
 * getRoot returns the root for whoever shows the dialog.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class MessageDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView confirmView;

    @NonNull
    public final TextView messageView;

    /**
     * Message comes before confirm in the parameters. Both are TextView, so swapping them compiles
     * but binds the wrong views.
     */
    public MessageDialogBinding(@NonNull LinearLayout rootLayout, @NonNull TextView messageView,
                                @NonNull TextView confirmView) {
        this.rootLayout = rootLayout;
        this.messageView = messageView;
        this.confirmView = confirmView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returned as View to meet the ViewBinding contract.
        return rootLayout;
    }
}

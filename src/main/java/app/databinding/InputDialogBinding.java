/*
 * Holds an input dialog's views with no dirty state, rebinding or locking: the constructor stores
 * the root LinearLayout, title, action text and input field, and getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class InputDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView actionView;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final TextView titleView;

    /**
     * Arguments come as root, title, action, input, which is not the field declaration order.
     * Title and action are both TextView, so a swapped call still compiles but wires the wrong
     * view.
     */
    public InputDialogBinding(@NonNull LinearLayout rootLayout, @NonNull TextView titleView,
                              @NonNull TextView actionView, @NonNull EditText inputField) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.actionView = actionView;
        this.inputField = inputField;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Required by ViewBinding, so code that only knows the interface can attach or show the
        // layout.
        return rootLayout;
    }
}

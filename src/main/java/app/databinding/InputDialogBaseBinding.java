/*
 * Gives an input dialog's EditText and its cancel and confirm TextViews as final fields. Cancel
 * and confirm share a type, so the subclass must keep the constructor's argument order.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InputDialogBaseBinding extends ViewDataBinding {

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    public InputDialogBaseBinding(Object dataBindingComponent, View view, EditText inputEdit,
                                  TextView cancelText, TextView confirmText) {
        super(dataBindingComponent, view, 0);
        this.inputEdit = inputEdit;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }
}

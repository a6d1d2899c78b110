/*
 * Abstract data-binding base that exposes a permission dialog's cancel and allow text views. It
 * passes zero to ViewDataBinding as the count of observed local fields, so no observable data is
 * tracked here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPermissionBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelView;

    @NonNull
    public final TextView allowView;

    public DialogPermissionBinding(Object bindingComponent, View view, TextView cancelView, TextView allowView) {
        super(bindingComponent, view, 0);
        this.cancelView = cancelView;
        this.allowView = allowView;
    }
}

/*
 * Base for bindings that expose no views as fields; it passes only the root and zero observable
 * fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBaseBinding extends ViewDataBinding {

    public SingleViewBaseBinding(Object dataBindingComponent, View view) {
        super(dataBindingComponent, view, 0);
    }
}

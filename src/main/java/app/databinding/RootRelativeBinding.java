/*
 * Base data binding for layouts with a RelativeLayout root. It exposes that root and reserves no
 * observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RootRelativeBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    public RootRelativeBinding(Object target, View root, RelativeLayout rootLayout) {
        super(target, root, 0);
        this.rootLayout = rootLayout;
    }
}

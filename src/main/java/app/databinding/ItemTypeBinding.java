/*
 * Base binding exposing a single TextView, typeView, with no observable fields (0 passed to
 * super); concrete subclasses supply updateView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTypeBinding extends ViewDataBinding {
    @NonNull
    public final TextView typeView;

    public ItemTypeBinding(final Object o, final View view, final TextView typeView) {
        super(o, view, 0);
        this.typeView = typeView;
    }

    public abstract void updateView();
}

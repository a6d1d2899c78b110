/*
 * Abstract data-binding base for a recording info row that exposes title, subtitle and duration
 * text views and tracks no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRecordInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView durationView;

    public ItemRecordInfoBinding(Object bindingComponent, View view, TextView titleView, TextView subtitleView, TextView durationView) {
        super(bindingComponent, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.durationView = durationView;
    }

    /**
     * Redeclared abstract so that every concrete subclass must supply its own binding pass.
     */
    public abstract void executeBindings();
}

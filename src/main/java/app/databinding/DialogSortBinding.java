/*
 * Abstract data-binding base for a sort dialog that exposes three radio buttons plus a title and a
 * subtitle text view. It declares no variables or bindings itself.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSortBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton firstRadio;

    @NonNull
    public final RadioButton secondRadio;

    @NonNull
    public final RadioButton thirdRadio;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    public DialogSortBinding(Object bindingComponent, View view, RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio, TextView titleView, TextView subtitleView) {
        // Zero tells ViewDataBinding there are no observable local fields to watch.
        super(bindingComponent, view, 0);
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}

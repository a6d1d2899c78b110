/*
 * Exposes a record item's start and end time TextViews as final fields. Both share a type, so the
 * subclass must pass start before end as declared.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecordItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView startTimeText;

    @NonNull
    public final TextView endTimeText;

    public RecordItemBaseBinding(Object dataBindingComponent, View view, TextView startTimeText,
                                 TextView endTimeText) {
        // Reports zero observable fields, so the subclass's onFieldChange has nothing to handle.
        super(dataBindingComponent, view, 0);
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
    }
}

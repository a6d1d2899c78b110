/*
 * Holds an options dialog's root LinearLayout, title and two option rows as final fields, and
 * getRoot returns the root. There is no rebinding or shared state; the object is fixed after
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class OptionsDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout optionFirst;

    @NonNull
    public final LinearLayout optionSecond;

    @NonNull
    public final TextView titleView;

    /**
     * optionFirst and optionSecond are both LinearLayout, so their argument order alone decides
     * which field points at which row.
     */
    public OptionsDialogBinding(@NonNull LinearLayout rootLayout, @NonNull TextView titleView,
                                @NonNull LinearLayout optionFirst, @NonNull LinearLayout optionSecond) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.optionFirst = optionFirst;
        this.optionSecond = optionSecond;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Satisfies ViewBinding so callers can use the root without knowing the concrete type.
        return rootLayout;
    }
}

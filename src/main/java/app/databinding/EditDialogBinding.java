/*
 * Holds direct references to an edit dialog layout's title, subtitle and input field under a
 * LinearLayout root, so callers reach them without lookups. getRoot returns that root as the view
 * to display.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class EditDialogBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final EditText inputText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Only stores the four references; the caller must supply views from the same inflated layout,
     * since nothing here checks them.
     */
    public EditDialogBinding(@NonNull LinearLayout rootLayout, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull EditText inputText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.inputText = inputText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}

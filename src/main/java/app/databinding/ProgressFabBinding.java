/*
 * Base data binding for a layout with a floating action button, a progress bar and three text
 * views. It stores the views a subclass maps and passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ProgressFabBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView timerText;
    @NonNull
    public final TextView titleText;

    public ProgressFabBinding(Object obj, View view, FloatingActionButton floatingActionButton, ProgressBar progressBar, TextView textView, TextView textView2, TextView textView3) {
        // Reserves four local slots for observable fields that a subclass registers by index 0 to
        // 3.
        super(obj, view, 4);
        this.fab = floatingActionButton;
        // Parameter order matters: the three text views become titleText, timerText and hintText
        // in that order.
        this.progressBar = progressBar;
        this.titleText = textView;
        this.timerText = textView2;
        this.hintText = textView3;
    }
}

/*
 * Base data binding for the recording screen. It holds the record image and frame, a bookmark
 * icon, the prompt and timer texts, and the RecordViewModel they reflect. A subclass maps the
 * views and implements setViewModel to store the model and trigger a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import recording.RecordViewModel;

public abstract class RecordBindingBase extends ViewDataBinding {

    public static final int BASE_INDEX;

    @NonNull
    public final ImageView bookmarkIcon;

    @NonNull
    public final FrameLayout recordFrame;

    @NonNull
    public final ImageView recordImage;

    @NonNull
    public final TextView promptText;

    @NonNull
    public final TextView timerText;

    /**
     * The subclass reads this on every binding pass. When it is null, each observed value falls
     * back to its default of false or zero.
     */
    public RecordViewModel viewModel;

    static {
        BASE_INDEX = 0;
    }

    public RecordBindingBase(Object bindingComponent,
                             View root,
                             ImageView imageView,
                             FrameLayout frameLayout,
                             ImageView imageView2,
                             TextView textView,
                             TextView textView2) {
        // The four local slots match the observables registered at indices 0 to 3.
        super(bindingComponent, root, 4);
        recordImage = imageView;
        recordFrame = frameLayout;
        bookmarkIcon = imageView2;
        promptText = textView;
        timerText = textView2;
    }

    public abstract void setViewModel(@Nullable RecordViewModel recordViewModel);
}

/*
 * Base binding for a recording row with an icon, a content layout and three text views, extended
 * by FavoriteItemBinding. It only stores the views and declares no observable fields (the 0 passed
 * to super).
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRecordingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView titleView;

    /**
     * Argument order differs from field order: icon, content layout, then the title, subtitle and
     * time views.
     */
    public ItemRecordingBinding(final Object o, final View view, final ImageView iconView, final LinearLayout contentLayout, final TextView titleView, final TextView subtitleView, final TextView timeView) {
        super(o, view, 0);
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
    }
}

/*
 * Abstract data-binding base for a favourites screen that holds its root ConstraintLayout, an
 * icon, the RecyclerView list, a RelativeLayout and a title. The zero passed upward means no
 * observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FavoriteFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TextView titleView;

    /**
     * The root comes before the icon here, even though the icon field is declared first, so a
     * subclass must pass arguments in this parameter order.
     */
    public FavoriteFragmentBinding(Object bindingComponent, View view, ConstraintLayout rootLayout, ImageView iconView, RecyclerView recyclerView, RelativeLayout headerLayout, TextView titleView) {
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.titleView = titleView;
    }
}

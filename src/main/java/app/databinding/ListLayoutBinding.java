/*
 * Holds references to a layout with a ConstraintLayout root containing an icon, a bottom
 * LinearLayout container and a RecyclerView, so the owner reaches each view without lookups.
 * getRoot returns the ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListLayoutBinding implements androidx.viewbinding.ViewBinding
{
    @NonNull
    public final LinearLayout bottomContainer;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Assigns the views as passed; the caller must take them from the same inflated layout.
     */
    public ListLayoutBinding(@NonNull final ConstraintLayout rootLayout, @NonNull final ImageView iconImage, @NonNull final LinearLayout bottomContainer, @NonNull final RecyclerView listView) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.bottomContainer = bottomContainer;
        this.listView = listView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}

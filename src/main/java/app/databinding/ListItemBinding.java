/*
 * Holds references to a list row's two images and title text under a RelativeLayout root, so an
 * adapter can fill a row without searching the view tree. getRoot returns the RelativeLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ListItemBinding implements androidx.viewbinding.ViewBinding
{
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;

    /**
     * Stores the views exactly as given, with no null or type checks.
     */
    public ListItemBinding(@NonNull final RelativeLayout rootLayout, @NonNull final ImageView imageOne, @NonNull final ImageView imageTwo, @NonNull final TextView titleText) {
        this.rootLayout = rootLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}

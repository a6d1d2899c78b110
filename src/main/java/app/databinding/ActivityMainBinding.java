/*
 * Holds the home layout's views for a generated subclass, which finds them and passes them to the
 * constructor in its parameter order. The ten final fields are fixed once built. bannerContainer
 * and mainLayout are plain fields that stay null until the subclass assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of activity_main (home); HomeFragmentBindingImpl passes the views in this order.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView recordButton;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout dialogButton;
    @NonNull
    public final View shimmer;
    @NonNull
    public final TextView recordTitle;
    @NonNull
    public final TextView trashButton;
    @NonNull
    public final TextView playButton;
    @NonNull
    public final TextView listButton;
    @NonNull
    public final TextView settingsButton;
    /** The collapsible banner's slot (rlAds) and the screen's root, set by HomeFragmentBindingImpl. */
    public RelativeLayout bannerContainer;
    public View mainLayout;

    /**
     * Five parameters are TextViews, so swapping two of them still compiles but wires the wrong
     * buttons or title.
     */
    protected ActivityMainBinding(Object bindingComponent, View root, RelativeLayout relativeLayout,
            TextView recordButton, FrameLayout frameLayout, LinearLayout dialogButton, View shimmer,
            TextView recordTitle, TextView trashButton, TextView playButton, TextView listButton,
            TextView settingsButton) {
        // The 0 tells ViewDataBinding that this binding observes no local fields, so no observable
        // change triggers a rebind through it.
        super(bindingComponent, root, 0);
        this.relativeLayout = relativeLayout;
        this.recordButton = recordButton;
        this.frameLayout = frameLayout;
        this.dialogButton = dialogButton;
        this.shimmer = shimmer;
        this.recordTitle = recordTitle;
        this.trashButton = trashButton;
        this.playButton = playButton;
        this.listButton = listButton;
        this.settingsButton = settingsButton;
    }
}

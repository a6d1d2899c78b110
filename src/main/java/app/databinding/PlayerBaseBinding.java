package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * Base for the player screen, exposing sixteen views for its header, seek bar, controls, effects
 * and pager.
 */
public abstract class PlayerBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView previousButton;

    @NonNull
    public final ImageView playPauseButton;

    @NonNull
    public final LinearLayout controlsLayout;

    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final LinearLayout trimLayout;

    @NonNull
    public final LinearLayout effectsLayout;

    @NonNull
    public final RecyclerView effectList;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView currentTimeText;

    @NonNull
    public final TextView totalTimeText;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Sixteen views are assigned by position; a subclass must pass them in exactly this order,
     * since several share a type and a mix-up would not fail to compile.
     */
    public PlayerBaseBinding(Object dataBindingComponent, View view, TextView nameText,
                             ImageView shareButton, TextView durationText, FrameLayout frameContainer,
                             ImageView previousButton, ImageView playPauseButton, LinearLayout controlsLayout,
                             LinearLayout optionsLayout, LinearLayout trimLayout, LinearLayout effectsLayout,
                             RecyclerView effectList, RelativeLayout headerLayout, SeekBar seekBar,
                             TextView currentTimeText, TextView totalTimeText, ViewPager viewPager) {
        // Passes zero to the superclass as the count of observed objects.
        super(dataBindingComponent, view, 0);
        this.nameText = nameText;
        this.shareButton = shareButton;
        this.durationText = durationText;
        this.frameContainer = frameContainer;
        this.previousButton = previousButton;
        this.playPauseButton = playPauseButton;
        this.controlsLayout = controlsLayout;
        this.optionsLayout = optionsLayout;
        this.trimLayout = trimLayout;
        this.effectsLayout = effectsLayout;
        this.effectList = effectList;
        this.headerLayout = headerLayout;
        this.seekBar = seekBar;
        this.currentTimeText = currentTimeText;
        this.totalTimeText = totalTimeText;
        this.viewPager = viewPager;
    }
}

/*
 * Holds sixteen views of a player layout as final fields: four TextViews, three ImageViews, four
 * LinearLayouts, a FrameLayout, a RecyclerView, a RelativeLayout, a SeekBar and a ViewPager. A
 * subclass passes every view through the single constructor, which only stores them. It reports no
 * observable fields to ViewDataBinding, so these fields never change after construction.
 */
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

public abstract class PlayerBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView totalTimeText;

    @NonNull
    public final ImageView playPauseButton;

    @NonNull
    public final TextView currentTimeText;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView doneButton;

    @NonNull
    public final LinearLayout chooseRecordLayout;

    @NonNull
    public final LinearLayout controlsLayout;

    @NonNull
    public final LinearLayout openRecordingLayout;

    @NonNull
    public final LinearLayout uploadAudioLayout;

    @NonNull
    public final RecyclerView effectList;

    @NonNull
    public final RelativeLayout loadingLayout;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameters are positional and many share a type: four TextView, three ImageView and four
     * LinearLayout. A call that swaps two of the same type compiles yet binds the wrong field, so
     * callers must follow this exact order.
     */
    public PlayerBaseBinding(Object dataBindingComponent, View view, TextView totalTimeText,
                             ImageView playPauseButton, TextView currentTimeText, FrameLayout frameContainer,
                             ImageView backButton, ImageView doneButton, LinearLayout chooseRecordLayout,
                             LinearLayout controlsLayout, LinearLayout openRecordingLayout, LinearLayout uploadAudioLayout,
                             RecyclerView effectList, RelativeLayout loadingLayout, SeekBar seekBar,
                             TextView durationText, TextView nameText, ViewPager viewPager) {
        // The 0 is the number of observable fields ViewDataBinding tracks for this layout.
        super(dataBindingComponent, view, 0);
        this.totalTimeText = totalTimeText;
        this.playPauseButton = playPauseButton;
        this.currentTimeText = currentTimeText;
        this.frameContainer = frameContainer;
        this.backButton = backButton;
        this.doneButton = doneButton;
        this.chooseRecordLayout = chooseRecordLayout;
        this.controlsLayout = controlsLayout;
        this.openRecordingLayout = openRecordingLayout;
        this.uploadAudioLayout = uploadAudioLayout;
        this.effectList = effectList;
        this.loadingLayout = loadingLayout;
        this.seekBar = seekBar;
        this.durationText = durationText;
        this.nameText = nameText;
        this.viewPager = viewPager;
    }
}

/*
 * Holds the back button, the audio RecyclerView and the loading layout of an audio list layout as
 * final fields. A subclass fills them once through the constructor, and callers then read them
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AudioListBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RecyclerView audioList;

    @NonNull
    public final LinearLayout loadingLayout;

    public AudioListBaseBinding(Object dataBindingComponent, View view, ImageView backButton,
                                LinearLayout loadingLayout, RecyclerView audioList) {
        // The 0 tells ViewDataBinding that this layout tracks no observable fields, which is why
        // onFieldChange in the subclass never has work to do.
        super(dataBindingComponent, view, 0);
        this.backButton = backButton;
        this.loadingLayout = loadingLayout;
        this.audioList = audioList;
    }
}

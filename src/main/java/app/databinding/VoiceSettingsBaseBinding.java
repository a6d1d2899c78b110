/*
 * Holds a voice settings layout's back button and an icon (both ImageView) and two LinearLayouts
 * as final fields, set once by the subclass. Each pair shares a type, so argument order alone
 * decides which field gets which view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VoiceSettingsBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView bgVoiceIcon;

    @NonNull
    public final LinearLayout bgVoiceLayout;

    @NonNull
    public final LinearLayout sampleRateLayout;

    public VoiceSettingsBaseBinding(Object dataBindingComponent, View view, ImageView backButton,
                                    ImageView bgVoiceIcon, LinearLayout bgVoiceLayout, LinearLayout sampleRateLayout) {
        // Zero observable fields are reported, so the fields stay fixed after construction.
        super(dataBindingComponent, view, 0);
        this.backButton = backButton;
        this.bgVoiceIcon = bgVoiceIcon;
        this.bgVoiceLayout = bgVoiceLayout;
        this.sampleRateLayout = sampleRateLayout;
    }
}

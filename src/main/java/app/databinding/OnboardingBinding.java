/*
 * Base data binding for the onboarding layout, holding a frame container, a title text, three
 * indicator images and the ViewPager2 that a subclass passes in after mapping.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class OnboardingBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView indicatorOne;
    @NonNull
    public final ImageView indicatorThree;
    @NonNull
    public final ImageView indicatorTwo;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final TextView titleText;

    public OnboardingBinding(Object obj, View view, FrameLayout frameLayout, TextView textView, ImageView imageView, ImageView imageView2, ImageView imageView3, ViewPager2 viewPager2) {
        // Zero local observable slots are reserved, since nothing in this binding is observed.
        super(obj, view, 0);
        this.frameContainer = frameLayout;
        // The parameters arrive in a different order from the fields: the text view comes second,
        // before the three images that fill indicatorOne to indicatorThree.
        this.indicatorOne = imageView;
        this.indicatorTwo = imageView2;
        this.indicatorThree = imageView3;
        this.titleText = textView;
        this.viewPager = viewPager2;
    }
}

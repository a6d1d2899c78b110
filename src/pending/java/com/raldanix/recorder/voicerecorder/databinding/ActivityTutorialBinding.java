/*
 * Declares the views and the view-model slot of the tutorial screen layout, and offers static
 * factories that inflate or bind that layout. Each inflate and bind overload without a component
 * argument forwards to its deprecated twin with DataBindingUtil's default component. Those twins
 * call into ViewDataBinding with R.layout.activity_tutorial. The view fields are final and set
 * once by the constructor. A subclass supplies setViewModel and is expected to store the model in
 * mViewModel, which getViewModel returns as is.
 */
package com.raldanix.recorder.voicerecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.ui.activities.tutorial.TutorialViewModel;

public abstract class ActivityTutorialBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frAds;
    @NonNull
    public final View included2;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llCircle;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvGetStart;
    @NonNull
    public final ImageView view1;
    @NonNull
    public final ImageView view2;
    @NonNull
    public final ImageView view3;
    @NonNull
    public final ViewPager2 viewPager2;

    @Bindable
    protected TutorialViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
     * subclass may watch. Each view argument must be the view from the inflated activity_tutorial
     * layout that matches its field.
     */
    protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frAds, View included2, LinearLayout llBottom, LinearLayout llCircle,
        LinearLayout llTop, RelativeLayout rlBottom, TextView tvEmpty, TextView tvGetStart,
        ImageView view1, ImageView view2, ImageView view3, ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frAds = frAds;
        this.included2 = included2;
        this.llBottom = llBottom;
        this.llCircle = llCircle;
        this.llTop = llTop;
        this.rlBottom = rlBottom;
        this.tvEmpty = tvEmpty;
        this.tvGetStart = tvGetStart;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.viewPager2 = viewPager2;
    }

    public abstract void setViewModel(@Nullable TutorialViewModel viewModel);

    @Nullable
    public TutorialViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the inflated tree is not added to root; root, when given, only
        // supplies layout parameters, following LayoutInflater's rules.
        return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated tree starts detached and its root gets
        // no layout parameters from a parent.
        return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
    }

    public static ActivityTutorialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTutorialBinding bind(@NonNull View view, @Nullable Object component) {
        // Obtains the binding for an already inflated view of the activity_tutorial layout and
        // casts it to this type.
        return (ActivityTutorialBinding)bind(component, view, R.layout.activity_tutorial);
    }
}

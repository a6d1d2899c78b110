/*
 * Gives typed access to the layout fragment_voice_effect: a FrameLayout, a LinearLayout, two
 * fields typed as plain View, a RecyclerView, a RelativeLayout and a ViewPager. It also holds one
 * bindable SolviRioViewModel. All inflate and bind methods use R.layout.fragment_voice_effect, not
 * a layout named after this class. The model is set through the abstract setViewModel, which a
 * subclass implements, and read back through getViewModel.
 */
package com.raldanix.recorder.voicerecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.ui.fragments.voice_effect.SolviRioViewModel;

public abstract class FragmentSolviRioBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final LinearLayout llControl;

  /**
   * playerView and toolbar are typed as plain View, so a caller needs a cast to use any more
   * specific API.
   */
  @NonNull
  public final View playerView;

  @NonNull
  public final RecyclerView rclTypeEffect;

  @NonNull
  public final RelativeLayout relayAds;

  @NonNull
  public final View toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read by getViewModel. Whether setting it also schedules a view update depends on the
   * subclass's setViewModel.
   */
  @Bindable
  protected SolviRioViewModel mViewModel;

  /**
   * Stores the seven views the subclass located in the inflated tree, matched by parameter order.
   */
  protected FragmentSolviRioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frAds, LinearLayout llControl, View playerView, RecyclerView rclTypeEffect,
      RelativeLayout relayAds, View toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.llControl = llControl;
    this.playerView = playerView;
    this.rclTypeEffect = rclTypeEffect;
    this.relayAds = relayAds;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable SolviRioViewModel viewModel);

  @Nullable
  public SolviRioViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSolviRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component. inflateInternal inflates
   * fragment_voice_effect and returns this binding type.
   */
  @Deprecated
  @NonNull
  public static FragmentSolviRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSolviRioBinding>inflateInternal(inflater, R.layout.fragment_voice_effect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSolviRioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSolviRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSolviRioBinding>inflateInternal(inflater, R.layout.fragment_voice_effect, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from fragment_voice_effect, using the default component.
   */
  public static FragmentSolviRioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSolviRioBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSolviRioBinding)bind(component, view, R.layout.fragment_voice_effect);
  }
}

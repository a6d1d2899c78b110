/*
 * Holds typed references to the ten views of the activity_saving layout and a bindable
 * SavingViewModel slot. Instances come from inflating the layout, with or without a parent, or
 * from attaching to a view that was already inflated. Each short inflate and bind overload adds
 * DataBindingUtil.getDefaultComponent() and defers to the deprecated overload that takes a
 * component. That overload hands R.layout.activity_saving to ViewDataBinding. Setting the model is
 * left to the concrete subclass.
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

import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.ui.fragments.save.SavingViewModel;

public abstract class ActivitySavingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final LinearLayout preview;

  @NonNull
  public final TextView previeww;

  @NonNull
  public final RelativeLayout relayAds;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final LinearLayout tvHome;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until setViewModel stores a model; getViewModel returns the same reference.
   */
  @Bindable
  protected SavingViewModel mViewModel;

  /**
   * Parameter order follows the field order here, not the slot order that the subclass reads from
   * its binding array.
   */
  protected ActivitySavingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frAds, ImageView ivBack, ImageView ivGif, LinearLayout preview,
      TextView previeww, RelativeLayout relayAds, LinearLayout toolbar, LinearLayout tvHome,
      TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.ivBack = ivBack;
    this.ivGif = ivGif;
    this.preview = preview;
    this.previeww = previeww;
    this.relayAds = relayAds;
    this.toolbar = toolbar;
    this.tvHome = tvHome;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable SavingViewModel viewModel);

  @Nullable
  public SavingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySavingBinding>inflateInternal(inflater, R.layout.activity_saving, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySavingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back unattached and the
    // caller must add it.
    return ViewDataBinding.<ActivitySavingBinding>inflateInternal(inflater, R.layout.activity_saving, null, false, component);
  }

  public static ActivitySavingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySavingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from activity_saving.
    return (ActivitySavingBinding)bind(component, view, R.layout.activity_saving);
  }
}

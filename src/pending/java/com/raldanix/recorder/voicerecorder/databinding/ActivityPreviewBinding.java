/*
 * Holds typed references to the seven views of the activity_preview layout and a bindable
 * PreviewViewModel slot. Instances come either from inflating the layout or from attaching to a
 * view that was already inflated. Each convenience inflate and bind overload passes
 * DataBindingUtil.getDefaultComponent() to its component-taking twin, which gives the layout id to
 * ViewDataBinding and casts the result. The subclass decides how setViewModel stores the model.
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

import com.google.android.exoplayer2.ui.PlayerView;
import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.ui.fragments.preview.PreviewViewModel;

public abstract class ActivityPreviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final LinearLayout llReRecord;

  @NonNull
  public final LinearLayout llSetRingtone;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RelativeLayout relayAds;

  @NonNull
  public final View toolbar;

  /**
   * Written through setViewModel and returned as is by getViewModel, so it stays null until a
   * model is set.
   */
  @Bindable
  protected PreviewViewModel mViewModel;

  /**
   * The subclass passes views cast from its mapped slot array; the fields are final, so each view
   * is fixed for the life of the binding.
   */
  protected ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frAds, LinearLayout llControl, LinearLayout llReRecord,
      LinearLayout llSetRingtone, PlayerView playerView, RelativeLayout relayAds, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.llControl = llControl;
    this.llReRecord = llReRecord;
    this.llSetRingtone = llSetRingtone;
    this.playerView = playerView;
    this.relayAds = relayAds;
    this.toolbar = toolbar;
  }

  /**
   * Subclasses decide whether setting the model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable PreviewViewModel viewModel);

  @Nullable
  public PreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag go through unchanged; only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view in a window or container.
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, null, false, component);
  }

  public static ActivityPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind gets the activity_preview layout id; the cast expects a view that was
    // inflated from that layout.
    return (ActivityPreviewBinding)bind(component, view, R.layout.activity_preview);
  }
}

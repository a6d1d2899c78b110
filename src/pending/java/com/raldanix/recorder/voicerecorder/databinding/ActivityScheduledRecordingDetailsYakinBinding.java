/*
 * Holds typed references to the thirteen views of the activity_scheduled_recording_details_yakin
 * layout, among them the date and time text fields, a Lottie animation, a progress bar and an
 * appcompat Toolbar. It also has two bindable slots, one for a ScheduledRecordingDetailViewModel
 * and one for an IPickerListener, each with an abstract setter and a plain getter. Bindings come
 * from the inflate overloads or from bind on an existing view. Each short overload adds
 * DataBindingUtil.getDefaultComponent() and defers to the deprecated component overload, which
 * passes the layout id to ViewDataBinding and casts the result.
 */
package com.raldanix.recorder.voicerecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.ui.activities.scheduled_recording.IPickerListener;
import com.raldanix.recorder.voicerecorder.ui.activities.scheduled_recording.ScheduledRecordingDetailViewModel;

public abstract class ActivityScheduledRecordingDetailsYakinBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * Null until setViewModel runs; getViewModel returns this reference unchanged.
   */
  @Bindable
  protected ScheduledRecordingDetailViewModel mViewModel;

  /**
   * The second bindable slot, independent of the view model; it is null until setListener is
   * called, and either can be set first.
   */
  @Bindable
  protected IPickerListener mListener;

  /**
   * Every view argument is stored in a final field, so a binding keeps the same thirteen views for
   * its whole life; the subclass supplies them cast from its mapped slot array.
   */
  protected ActivityScheduledRecordingDetailsYakinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frAds, LottieAnimationView lottieAnimationView,
      Toolbar myToolbar, ProgressBar progressBar, TextView textView10, TextView textView21,
      TextView textView3, TextView textView4, TextView toolbarTitle, TextView tvDateEnd,
      TextView tvDateStart, TextView tvTimeEnd, TextView tvTimeStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.lottieAnimationView = lottieAnimationView;
    this.myToolbar = myToolbar;
    this.progressBar = progressBar;
    this.textView10 = textView10;
    this.textView21 = textView21;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.toolbarTitle = toolbarTitle;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  public abstract void setViewModel(@Nullable ScheduledRecordingDetailViewModel viewModel);

  @Nullable
  public ScheduledRecordingDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass decides whether a new listener triggers a rebind.
   */
  public abstract void setListener(@Nullable IPickerListener listener);

  @Nullable
  public IPickerListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityScheduledRecordingDetailsYakinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduledRecordingDetailsYakinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the inflated tree to root, so root must then
    // be non-null.
    return ViewDataBinding.<ActivityScheduledRecordingDetailsYakinBinding>inflateInternal(inflater, R.layout.activity_scheduled_recording_details_yakin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScheduledRecordingDetailsYakinBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduledRecordingDetailsYakinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller receives a detached root view and must add it.
    return ViewDataBinding.<ActivityScheduledRecordingDetailsYakinBinding>inflateInternal(inflater, R.layout.activity_scheduled_recording_details_yakin, null, false, component);
  }

  public static ActivityScheduledRecordingDetailsYakinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduledRecordingDetailsYakinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed to ViewDataBinding.bind must match how the view was inflated, or the
    // cast to this type cannot hold.
    return (ActivityScheduledRecordingDetailsYakinBinding)bind(component, view, R.layout.activity_scheduled_recording_details_yakin);
  }
}

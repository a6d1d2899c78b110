/*
 * Gives typed access to the scheduled-recordings item layout: four of its views, plus two bindable
 * values, a RecordingTime and a user-action listener. The setters for those values are abstract,
 * so a concrete subclass decides how a new value reaches the views. Callers get an instance in one
 * of two ways: inflate creates the view tree from fragment_scheduled_recordings_item, and bind
 * wraps a tree already inflated from it. Either way the data binding library returns a concrete
 * subclass. After that, a caller sets the recording and listener, and the views are updated on the
 * library's next rebind pass.
 */
package com.raldanix.recorder.voicerecorder.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.recording.RecordingTime;
import com.raldanix.recorder.voicerecorder.ui.fragments.scheduledrecordings.IOnScheduledRecordingItemUserActionListener;

public abstract class FragmentScheduledRecordingsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvColor;

  @NonNull
  public final ImageView tvDesc;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  /**
   * Read back by getScheduledRecording. Set it through setScheduledRecording, which also marks the
   * binding dirty and notifies observers; assigning the field directly does neither, so the views
   * would not be refreshed.
   */
  @Bindable
  protected RecordingTime mScheduledRecording;

  @Bindable
  protected IOnScheduledRecordingItemUserActionListener mListener;

  /**
   * Only stores the views that the subclass located in the inflated tree. _localFieldCount tells
   * the library how many observable fields to track; the shown subclass passes zero.
   */
  protected FragmentScheduledRecordingsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvColor, ImageView tvDesc, TextView tvEnd, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvColor = tvColor;
    this.tvDesc = tvDesc;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  public abstract void setScheduledRecording(@Nullable RecordingTime scheduledRecording);

  @Nullable
  public RecordingTime getScheduledRecording() {
    return mScheduledRecording;
  }

  public abstract void setListener(@Nullable IOnScheduledRecordingItemUserActionListener listener);

  @Nullable
  public IOnScheduledRecordingItemUserActionListener getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the new tree is not added to it; root may be null.
   */
  @NonNull
  public static FragmentScheduledRecordingsItemBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScheduledRecordingsItemBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentScheduledRecordingsItemBinding>inflateInternal(inflater, com.raldanix.recorder.voicerecorder.R.layout.fragment_scheduled_recordings_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduledRecordingsItemBinding inflate(
      @NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScheduledRecordingsItemBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentScheduledRecordingsItemBinding>inflateInternal(inflater, com.raldanix.recorder.voicerecorder.R.layout.fragment_scheduled_recordings_item, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_scheduled_recordings_item, using the default
   * component, and casts the result to this type.
   */
  public static FragmentScheduledRecordingsItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduledRecordingsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentScheduledRecordingsItemBinding)bind(component, view, com.raldanix.recorder.voicerecorder.R.layout.fragment_scheduled_recordings_item);
  }
}

/*
 * Declares the typed binding for the fragment_scheduled_recordings layout. It holds final
 * references to that layout's views and to the bindable view model. Its static inflate and bind
 * methods create an instance for the layout, either by inflating it or by attaching to an existing
 * view. The view references are set once by the constructor. setViewModel, and with it the refresh
 * logic, is left to the subclass. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.raldanix.recorder.voicerecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.ui.fragments.scheduledrecordings.ScheduledRecordingsViewModelYakin;

public abstract class FragmentScheduledRecordingsBinding extends ViewDataBinding {
  @NonNull
  public final CompactCalendarView compactcalendarView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final RecyclerView rvRecordings;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMonth;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
   * model is set.
   */
  @Bindable
  protected ScheduledRecordingsViewModelYakin mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The view arguments
   * arrive already located and cast by the subclass.
   */
  protected FragmentScheduledRecordingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CompactCalendarView compactcalendarView,
      CoordinatorLayout coordinatorLayout, FloatingActionButton fabAdd, ProgressBar progressBar3,
      RecyclerView rvRecordings, TextView textView6, TextView tvDate, TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compactcalendarView = compactcalendarView;
    this.coordinatorLayout = coordinatorLayout;
    this.fabAdd = fabAdd;
    this.progressBar3 = progressBar3;
    this.rvRecordings = rvRecordings;
    this.textView6 = textView6;
    this.tvDate = tvDate;
    this.tvMonth = tvMonth;
  }

  public abstract void setViewModel(@Nullable ScheduledRecordingsViewModelYakin viewModel);

  @Nullable
  public ScheduledRecordingsViewModelYakin getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout and wraps it. root may be null, and attachToRoot true adds the inflated
   * tree to root.
   */
  @NonNull
  public static FragmentScheduledRecordingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduledRecordingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduledRecordingsBinding>inflateInternal(inflater, R.layout.fragment_scheduled_recordings, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and no attachment, so the inflated tree is returned standalone.
   */
  @NonNull
  public static FragmentScheduledRecordingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduledRecordingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduledRecordingsBinding>inflateInternal(inflater, R.layout.fragment_scheduled_recordings, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_scheduled_recordings. The cast in the
   * overload relies on the view coming from that layout.
   */
  public static FragmentScheduledRecordingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduledRecordingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentScheduledRecordingsBinding)bind(component, view, R.layout.fragment_scheduled_recordings);
  }
}

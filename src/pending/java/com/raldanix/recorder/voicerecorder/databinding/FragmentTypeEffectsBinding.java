/*
 * Gives typed access to the fragment_type_effects layout: its RecyclerView plus one bindable
 * SolviRioViewModel, the same model type that FragmentSolviRioBinding holds. The static inflate
 * and bind methods create or wrap the view tree and return a concrete subclass through the data
 * binding library. That subclass implements setViewModel.
 */
package com.raldanix.recorder.voicerecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.ui.fragments.voice_effect.SolviRioViewModel;

public abstract class FragmentTypeEffectsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rclEffect;

  /**
   * Backing field for getViewModel, set through the subclass's setViewModel.
   */
  @Bindable
  protected SolviRioViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the library watches for this binding.
   */
  protected FragmentTypeEffectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rclEffect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rclEffect = rclEffect;
  }

  public abstract void setViewModel(@Nullable SolviRioViewModel viewModel);

  @Nullable
  public SolviRioViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The inflate variants differ only in whether a parent and a binding component are given. When
   * no component is passed, the library's default component is used.
   */
  @NonNull
  public static FragmentTypeEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTypeEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTypeEffectsBinding>inflateInternal(inflater, R.layout.fragment_type_effects, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTypeEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTypeEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTypeEffectsBinding>inflateInternal(inflater, R.layout.fragment_type_effects, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_type_effects and casts the result to this
   * type.
   */
  public static FragmentTypeEffectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTypeEffectsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTypeEffectsBinding)bind(component, view, R.layout.fragment_type_effects);
  }
}

/*
 * Gives typed access to the settings layout fragment_setting_new_yakin. Its rows, icons, recording
 * switch, container and two text views are exposed as final fields for callers to read and wire
 * up. It declares no bindable variables, so it holds no data of its own, only view references. The
 * static inflate and bind methods create or wrap the view tree and return a concrete subclass
 * through the data binding library. That subclass supplies each view reference in the order of
 * this constructor.
 */
package com.raldanix.recorder.voicerecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldanix.recorder.voicerecorder.R;

public abstract class FragmentSettingNewYakinBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnEncoding;

  @NonNull
  public final RelativeLayout btnFeeback;

  @NonNull
  public final RelativeLayout btnLanguage;

  @NonNull
  public final RelativeLayout btnMoreApp;

  @NonNull
  public final RelativeLayout btnPolicy;

  @NonNull
  public final RelativeLayout btnQuality;

  @NonNull
  public final RelativeLayout btnShareApp;

  @NonNull
  public final ImageView ivAudioQuality;

  @NonNull
  public final ImageView ivEncoding;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivPolicy;

  @NonNull
  public final ImageView ivRateApp;

  @NonNull
  public final ImageView ivShareApp;

  @NonNull
  public final LinearLayout layoutSettingsOther;

  @NonNull
  public final RelativeLayout settingsItemAbout;

  @NonNull
  public final SwitchCompat swRecording;

  @NonNull
  public final TextView tvMoreApp;

  @NonNull
  public final TextView tvVersionApp;

  /**
   * Receives the eighteen views in parameter order. Many arguments share a type: seven are
   * RelativeLayout and six are ImageView. Swapping two of the same type would still compile but
   * put the wrong view in a field.
   */
  protected FragmentSettingNewYakinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnEncoding, RelativeLayout btnFeeback,
      RelativeLayout btnLanguage, RelativeLayout btnMoreApp, RelativeLayout btnPolicy,
      RelativeLayout btnQuality, RelativeLayout btnShareApp, ImageView ivAudioQuality,
      ImageView ivEncoding, ImageView ivLanguage, ImageView ivPolicy, ImageView ivRateApp,
      ImageView ivShareApp, LinearLayout layoutSettingsOther, RelativeLayout settingsItemAbout,
      SwitchCompat swRecording, TextView tvMoreApp, TextView tvVersionApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEncoding = btnEncoding;
    this.btnFeeback = btnFeeback;
    this.btnLanguage = btnLanguage;
    this.btnMoreApp = btnMoreApp;
    this.btnPolicy = btnPolicy;
    this.btnQuality = btnQuality;
    this.btnShareApp = btnShareApp;
    this.ivAudioQuality = ivAudioQuality;
    this.ivEncoding = ivEncoding;
    this.ivLanguage = ivLanguage;
    this.ivPolicy = ivPolicy;
    this.ivRateApp = ivRateApp;
    this.ivShareApp = ivShareApp;
    this.layoutSettingsOther = layoutSettingsOther;
    this.settingsItemAbout = settingsItemAbout;
    this.swRecording = swRecording;
    this.tvMoreApp = tvMoreApp;
    this.tvVersionApp = tvVersionApp;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the new tree is added to root;
   * otherwise root only provides layout parameters and may be null.
   */
  @NonNull
  public static FragmentSettingNewYakinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component. inflateInternal inflates
   * R.layout.fragment_setting_new_yakin and returns the binding made for it.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingNewYakinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingNewYakinBinding>inflateInternal(inflater, R.layout.fragment_setting_new_yakin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentSettingNewYakinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingNewYakinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingNewYakinBinding>inflateInternal(inflater, R.layout.fragment_setting_new_yakin, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_setting_new_yakin, using the default
   * component, and casts the result to this type.
   */
  public static FragmentSettingNewYakinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingNewYakinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingNewYakinBinding)bind(component, view, R.layout.fragment_setting_new_yakin);
  }
}

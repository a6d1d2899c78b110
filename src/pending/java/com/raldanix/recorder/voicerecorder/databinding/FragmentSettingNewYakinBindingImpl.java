/*
 * Binding for the settings layout with no bound expressions: it only locates the layout's views
 * and fills the parent's fields with them. mapBindings fills a 19-slot array. Slot 0 is the root
 * RelativeLayout, and slots 1 to 18 are the views listed by id in sViewsWithIds. The private
 * constructor passes those slots to the parent in the parent's parameter order. executeBindings
 * has no views to update, so a rebind pass only clears the pending flag.
 */
package com.raldanix.recorder.voicerecorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldanix.recorder.voicerecorder.R;

public class FragmentSettingNewYakinBindingImpl extends FragmentSettingNewYakinBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id gets a fixed slot, and the constructor's casts depend on these numbers. Changing a
    // slot here means changing the matching bindings index below; for example, btn_encoding in
    // slot 7 becomes the parent's first argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_settings_other, 1);
    sViewsWithIds.put(R.id.sw_recording, 2);
    sViewsWithIds.put(R.id.btn_language, 3);
    sViewsWithIds.put(R.id.ivLanguage, 4);
    sViewsWithIds.put(R.id.btn_quality, 5);
    sViewsWithIds.put(R.id.ivAudioQuality, 6);
    sViewsWithIds.put(R.id.btn_encoding, 7);
    sViewsWithIds.put(R.id.ivEncoding, 8);
    sViewsWithIds.put(R.id.btn_share_app, 9);
    sViewsWithIds.put(R.id.ivShareApp, 10);
    sViewsWithIds.put(R.id.btn_more_app, 11);
    sViewsWithIds.put(R.id.tvMoreApp, 12);
    sViewsWithIds.put(R.id.btn_feeback, 13);
    sViewsWithIds.put(R.id.ivRateApp, 14);
    sViewsWithIds.put(R.id.btn_policy, 15);
    sViewsWithIds.put(R.id.ivPolicy, 16);
    sViewsWithIds.put(R.id.settings_item_about, 17);
    sViewsWithIds.put(R.id.tv_version_app, 18);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentSettingNewYakinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 19 is the root plus the 18 id slots, so it covers the highest slot used, 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentSettingNewYakinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[17]
        , (androidx.appcompat.widget.SwitchCompat) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[18]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's mapping tag. setRootTag then records this binding on the root, so a later
    // bind call on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 only marks that a pass is pending. hasPendingBindings reports true
        // until executeBindings resets it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variable id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default :
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound, so the pass only resets the flags to zero.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}

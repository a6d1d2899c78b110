/*
 * Binds a layout whose LinearLayout root holds ll_av, iv_avt and tv_effect, handing them to
 * ImageRelativeBinding as its relative-layout, image and text fields. The public constructor has
 * mapBindings collect the views into a four-slot array, and the private one wires them up, stores
 * itself on the root and requests a rebind. The layout has no variables or observables, so
 * mDirtyFlags is the only state: the constructor and invalidateAll set it, hasPendingBindings
 * reads it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldanix.recorder.voicerecorder.R;

public final class AvatarEffectBinding extends ImageRelativeBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers index the array that mapBindings returns; slot 0 is the root, so the count of 4
    // covers slots 0 to 3.
    sViewsWithIds.put(R.id.ll_av, 1);
    sViewsWithIds.put(R.id.iv_avt, 2);
    sViewsWithIds.put(R.id.tv_effect, 3);
  }

  public long mDirtyFlags = -1L;

  public AvatarEffectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private AvatarEffectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
        default:
        return false;
    }
  }

  // Nothing to bind for this layout.
  @Override
  public final void bindEffect() {}

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 2L; }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

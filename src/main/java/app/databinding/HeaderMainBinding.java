/*
 * Binds a header layout whose ConstraintLayout root holds rlHeader, icBack and mainframe, passing
 * the icBack image and the mainframe FrameLayout to ImageFrameBinding. mapBindings fills four
 * slots, and rlHeader lands in slot 1 but is not handed on to any field. The constructor tags the
 * root with this binding and requests a rebind; since the layout has no variables, executeBindings
 * only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldanix.recorder.voicerecorder.R;

public final class HeaderMainBinding extends ImageFrameBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rlHeader, 1);
    sViewsWithIds.put(R.id.icBack, 2);
    sViewsWithIds.put(R.id.mainframe, 3);
  }

  public long mDirtyFlags = -1L;

  public HeaderMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private HeaderMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Any nonzero flag keeps hasPendingBindings true until executeBindings runs; this class
        // uses bit 0x1 where some siblings use 0x2, but only zero versus nonzero is ever tested.
        mDirtyFlags = 1L;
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

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

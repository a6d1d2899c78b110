/*
 * Binds a guide item layout whose RelativeLayout root holds img_guide, tv_title and tv_content,
 * and passes them to GuideTextBinding. The public constructor collects the views with mapBindings
 * into four slots, and the private one hands them on, clears the root's layout tag and stores
 * itself on the root under R.id.dataBinding. With no variables or observables, mDirtyFlags only
 * records whether a rebind is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldanix.recorder.voicerecorder.R;

public final class GuideItemBinding extends GuideTextBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.img_guide, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
  }

  public long mDirtyFlags = -1L;

  public GuideItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private GuideItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // GuideTextBinding assigns its second argument to titleView and its third to contentView, so
    // tv_title from slot 2 ends up in titleView and tv_content from slot 3 in contentView.
    super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
    ((RelativeLayout) bindings[0]).setTag(null);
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
  public final void bindGuide() {}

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

/*
 * Binds a preview screen whose ConstraintLayout root holds a frame layout in slot 1, another view
 * in slot 2, and icHome, iv_gif, preview and relay_ads found by id. mapBindings fills eight slots:
 * slots 3 to 7 come from sViewsWithIds, and slots 1 and 2 are not listed there. The constructor
 * passes three of the views to FrameImageLinearBinding, hands the slot 2 view to
 * NativeAdBinder.bindAdViews, stores itself on the root and requests a rebind; executeBindings
 * then only clears mDirtyFlags.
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

public final class PreviewActivityBinding extends FrameImageLinearBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rlHeader, 3);
    sViewsWithIds.put(R.id.icHome, 4);
    sViewsWithIds.put(R.id.iv_gif, 5);
    sViewsWithIds.put(R.id.preview, 6);
    sViewsWithIds.put(R.id.relay_ads, 7);
  }

  public long mDirtyFlags = -1L;

  public PreviewActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private PreviewActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            );
    // Clearing the layout tags after mapping leaves these views' tags free for other use.
    this.frameLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Slot 2 is null when mapBindings found no view for it, so the binder is called only when that
    // view exists.
    Object includedAdView = bindings[2];
    if (includedAdView != null) {
      NativeAdBinder.bindAdViews((View) includedAdView);
    }
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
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
  public final boolean onFieldChange(int index, Object object, int value) {
    return false;
  }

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

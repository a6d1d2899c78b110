/*
 * Binds a dialog whose LinearLayout root holds three radio buttons (rb_ringtones, rb_alarm,
 * rb_notification) and two text views (tv_cancel, tv_set), passing them to DialogSortBinding.
 * mapBindings fills six slots, with slot 0 being the root. The layout has no variables or
 * observables, so the binding only stores itself on the root, marks itself dirty with 0x1 and
 * requests a rebind, and executeBindings just clears the flag.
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

public final class RingtoneDialogBinding extends DialogSortBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rb_ringtones, 1);
    sViewsWithIds.put(R.id.rb_alarm, 2);
    sViewsWithIds.put(R.id.rb_notification, 3);
    sViewsWithIds.put(R.id.tv_cancel, 4);
    sViewsWithIds.put(R.id.tv_set, 5);
  }

  public long mDirtyFlags = -1L;

  public RingtoneDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private RingtoneDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The radio buttons go in as slots 2, 3 and 1 (alarm, notification, ringtones), not in id
    // order, followed by tv_cancel and tv_set; reordering these arguments changes which view each
    // DialogSortBinding field holds.
    super(bindingComponent, root
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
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

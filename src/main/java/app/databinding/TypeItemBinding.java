/*
 * Concrete binding for a row with one type label. The constructor takes R.id.tv_type from slot 1
 * of a two-slot array, hands it to ItemTypeBinding as typeView, registers the binding on the root
 * and queues a first pass with flag 2. No variables or observable fields are declared, so
 * executeBindings only clears the flags, and typeView's text is set by code that uses the field
 * directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldanix.recorder.voicerecorder.R;

public final class TypeItemBinding extends ItemTypeBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_type, 1);
    }

    public TypeItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, TypeItemBinding.sViewsWithIds));
    }

    private TypeItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view, final Object[] array) {
        super(bindingComponent, view, (TextView) array[1]);
        ((LinearLayout) array[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // invalidateAll sets the same flag 2; it keeps hasPendingBindings true until
            // executeBindings runs.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        return false;
    }

    @Override
    public final void updateView() {
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 2L; }
        requestRebind();
    }

    /**
     * Every variable id is reported as unknown.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

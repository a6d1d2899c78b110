/*
 * Concrete binding for the permission dialog: the constructor has mapBindings collect views into a
 * three-slot array, gives slots 1 and 2 to the base class, tags the root with itself and requests
 * one rebind. The only state is dirtyFlags, which is read and written under the instance lock.
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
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

public final class DialogPermissionBindingImpl extends DialogPermissionBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with all bits set, and the constructor then sets it to 1. Any non-zero value counts
     * as pending.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.tv_cancel, 1);
        viewIds.put(R.id.tv_allow, 2);
    }

    public DialogPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root LinearLayout in slot 0 plus the two ids mapped in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private DialogPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Slot 1 (tv_cancel) goes to cancelView and slot 2 (tv_allow) goes to allowView, in that
        // order.
        super(bindingComponent, root, (TextView) b[1], (TextView) b[2]);
        ((LinearLayout) b[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the data-binding library can
        // find it from the view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules a binding pass that ends in executeBindings, which sets the flags back to
        // zero.
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

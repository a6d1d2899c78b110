/*
 * Concrete binding for the recording info row: mapBindings fills five slots, three text views go
 * to the base class, the root is tagged with this binding and a rebind is requested.
 * executeBindings delegates to m, which clears dirtyFlags under the instance lock.
 * hasPendingBindings reports whether that field is non-zero.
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

public final class ItemRecordInfoBindingImpl extends ItemRecordInfoBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * All bits are set until the constructor stores 2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.lnFile, 1);
        viewIds.put(R.id.tv_name, 2);
        viewIds.put(R.id.tv_detail, 3);
        viewIds.put(R.id.tvDuration, 4);
    }

    public ItemRecordInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root in slot 0 plus the four ids in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ItemRecordInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Slots map to base order: 2 to title, 3 to subtitle, 4 to duration; rearranging them
        // swaps which text each view shows.
        super(bindingComponent, root, (TextView) b[2], (TextView) b[3], (TextView) b[4]);
        // View without a field in the base binding; the cast still checks the inflated layout
        LinearLayout fileLayout = (LinearLayout) b[1];
        ((LinearLayout) b[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Any non-zero value marks bindings as pending; this class uses 2 both here and in
            // invalidateAll.
            dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * Holds the only work of executeBindings: resetting dirtyFlags to zero so that
     * hasPendingBindings returns false.
     */
    public final void m() {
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
        return false;
    }

    @Override
    public final void executeBindings() {
        m();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 2L; }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

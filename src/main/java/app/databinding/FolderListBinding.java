/*
 * Data binding for a layout whose RelativeLayout root holds a RecyclerView. It has no variables
 * and observes no fields, so a binding pass only clears the dirty flag. The public constructor
 * maps the inflated tree once into a two-slot array, hands the root to RootRelativeBinding, tags
 * the root with this binding and schedules a first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldanix.recorder.voicerecorder.R;

public final class FolderListBinding extends RootRelativeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slot 1 is the RecyclerView, found by resource ID; slot 0 is the root, found by its
        // binding tag.
        sViewsWithIds.put(R.id.rcv_Folder, 1);
    }

    public FolderListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Views are mapped once and the bound ones are handed to the base class
    private FolderListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[0]);
        RecyclerView rcvFolder = (RecyclerView) bindings[1];
        // Clears the tag the root carried for mapping, once mapping no longer needs it.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // One bit is enough, because executeBindings has nothing to bind and only resets it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

/*
 * Binds the folder list layout. Five ids map to slots 1 to 5, mapBindings fills a six-slot array
 * with the root ConstraintLayout at slot 0, and the constructor passes slots 3, 2 and 5 to the
 * base class. A single dirty flag under the instance lock marks a pending pass; the constructor
 * and invalidateAll set it, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldanix.recorder.voicerecorder.R;

public final class FolderListBindingImpl extends FolderListBaseBinding {

    public long dirtyFlags = -1;

    @Nullable
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.rlHeader, 1);
        viewIdIndexes.put(R.id.icBack, 2);
        viewIdIndexes.put(R.id.icAdd, 3);
        viewIdIndexes.put(R.id.fragment_all_folder, 4);
        viewIdIndexes.put(R.id.rcv_Folder, 5);
    }

    public FolderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 6 slots: root at 0 plus the five listed ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, viewIdIndexes));
    }

    // Receives the views mapped from the layout, indexed as in viewIdIndexes
    private FolderListBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view,
                                  Object[] indexes) {
        // The add button is slot 3 (icAdd) and the back button slot 2 (icBack). Both are
        // ImageView, so reversing these two arguments would compile yet bind each field to the
        // other view.
        super(dataBindingComponent, view, (ImageView) indexes[3], (ImageView) indexes[2],
                (RecyclerView) indexes[5]);
        // These casts check the types of slots 4 and 1 when the binding is built, failing with
        // ClassCastException on a mismatch.
        RelativeLayout fragmentListLayout = (RelativeLayout) indexes[4];
        RelativeLayout header = (RelativeLayout) indexes[1];
        ConstraintLayout layout = (ConstraintLayout) indexes[0];
        layout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Requests the first binding pass; hasPendingBindings reports true until it runs.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to write to views; clearing the flag ends the pending state.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings clears the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int memberId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables.
        return false;
    }
}

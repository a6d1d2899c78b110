/*
 * Binds the effect list layout, which has one id-mapped view. mapBindings fills a two-slot array,
 * with the root at slot 0 and the RecyclerView at slot 1, which goes to the base class. Pending
 * work is one dirty flag, set under the instance lock by the constructor and invalidateAll and
 * cleared by executeBindings, which writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldanix.recorder.voicerecorder.R;

public final class EffectListBindingImpl extends EffectListBaseBinding {

    public long dirtyFlags = -1;

    @Nullable
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.rcl_effect, 1);
    }

    public EffectListBindingImpl(@Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 2 slots: the root plus the single id in viewIdIndexes.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, viewIdIndexes));
    }

    // Receives the views mapped from the layout, indexed as in viewIdIndexes
    private EffectListBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view,
                                  Object[] indexes) {
        super(dataBindingComponent, view, (RecyclerView) indexes[1]);
        ConstraintLayout layout = (ConstraintLayout) indexes[0];
        // Clears the root's tag and registers this binding on the inflated view so it can be found
        // from the view.
        layout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The bit is 0x2 rather than 0x1, but only its being nonzero matters:
            // hasPendingBindings tests for any bit and executeBindings clears them all.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int memberId) {
        // Always false: no observable fields exist to react to.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so callers get false for every id.
        return false;
    }
}

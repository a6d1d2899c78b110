/*
 * Binds the audio list layout. The id table maps five view ids to array slots, mapBindings fills a
 * six-slot array with the root at slot 0, and the private constructor passes three of those slots
 * to the base class. Pending state is a single dirty flag read and written under the instance
 * lock. The constructor and invalidateAll set it and request a rebind, and executeBindings clears
 * it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldanix.recorder.voicerecorder.R;

public final class AudioListBindingImpl extends AudioListBaseBinding {

    /**
     * Starts with every bit set (-1). The constructor replaces it with 0x1 before requesting the
     * first rebind.
     */
    public long dirtyFlags = -1;

    @Nullable
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.rlHeader, 1);
        viewIdIndexes.put(R.id.icBack, 2);
        viewIdIndexes.put(R.id.rcl_audio, 3);
        viewIdIndexes.put(R.id.ll_loading, 4);
        viewIdIndexes.put(R.id.progress, 5);
    }

    public AudioListBindingImpl(@Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 6 is the slot count: slot 0 for the root plus one per id in viewIdIndexes, so adding
        // an id also means raising this number.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, viewIdIndexes));
    }

    // Receives the views mapped from the layout, indexed as in viewIdIndexes
    private AudioListBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view,
                                 Object[] indexes) {
        // Arguments follow the base constructor's order, not slot order: back button (2), loading
        // layout (4), list (3). Each cast throws ClassCastException if the view at that slot has
        // another type.
        super(dataBindingComponent, view, (ImageView) indexes[2], (LinearLayout) indexes[4],
                (RecyclerView) indexes[3]);
        ProgressBar progress = (ProgressBar) indexes[5];
        RelativeLayout rlHeader = (RelativeLayout) indexes[1];
        ConstraintLayout layout = (ConstraintLayout) indexes[0];
        // Clears the root's tag and stores this binding on the view under R.id.dataBinding, so the
        // binding can later be looked up from the view.
        layout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule a binding pass, which ends in executeBindings clearing
        // the flag.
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
        // Any nonzero flag means a pass is still owed, from construction or invalidateAll until
        // executeBindings runs.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int memberId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports that no variable id is accepted by this binding.
        return false;
    }
}

/*
 * Binds the welcome layout, whose base class exposes no views. Two ids map to slots 1 and 2, and
 * mapBindings fills a three-slot array with the root LinearLayout at slot 0. The constructor casts
 * the slots, registers the binding on the view and requests a pass; one dirty flag under the
 * instance lock tracks whether that pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldanix.recorder.voicerecorder.R;

public final class WelcomeBindingImpl extends SingleViewBaseBinding {

    /**
     * Starts with every bit set; the constructor sets it to 0x1 before the first rebind.
     */
    public long dirtyFlags = -1;

    @Nullable
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.tv_lets_record, 1);
        viewIdIndexes.put(R.id.tv_latter, 2);
    }

    public WelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 3 slots: root at 0, tv_lets_record at 1, tv_latter at 2.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, viewIdIndexes));
    }

    // Receives the views mapped from the layout, indexed as in viewIdIndexes
    private WelcomeBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view,
                               Object[] indexes) {
        super(dataBindingComponent, view);
        // The casts check that slots 1 and 2 are TextView when the binding is built.
        TextView tvLatter = (TextView) indexes[2];
        TextView tvLetsRecord = (TextView) indexes[1];
        LinearLayout layout = (LinearLayout) indexes[0];
        layout.setTag(null);
        // Lets the binding be found from the view through R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Requests the first pass, which only clears the flag.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views are written; clearing ends the pending state.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int memberId) {
        // No observable fields exist, so always false.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the same bit as the constructor.
        synchronized (this) { dirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }
}

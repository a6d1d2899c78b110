/*
 * Binds the input dialog layout. Three ids map to slots 1 to 3, mapBindings fills a four-slot
 * array with the root LinearLayout at slot 0, and the constructor hands slots 1 to 3 to the base
 * class in order. A single dirty flag under the instance lock marks a pending pass;
 * executeBindings clears it without touching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldanix.recorder.voicerecorder.R;

public final class InputDialogBindingImpl extends InputDialogBaseBinding {

    public long dirtyFlags = -1;

    @Nullable
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.input, 1);
        viewIdIndexes.put(R.id.tv_cancel, 2);
        viewIdIndexes.put(R.id.tv_set, 3);
    }

    public InputDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 4 slots: root plus input, tv_cancel and tv_set.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, viewIdIndexes));
    }

    // Receives the views mapped from the layout, indexed as in viewIdIndexes
    private InputDialogBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view,
                                   Object[] indexes) {
        // Here argument order matches slot order: input (EditText, 1), tv_cancel (2) and tv_set
        // (3), both TextView.
        super(dataBindingComponent, view, (EditText) indexes[1], (TextView) indexes[2], (TextView) indexes[3]);
        LinearLayout layout = (LinearLayout) indexes[0];
        layout.setTag(null);
        // Stores this binding on the view under R.id.dataBinding so it can be fetched from the
        // view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Any nonzero value works; 0x1 matches what invalidateAll sets.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock as hasPendingBindings keeps the two from seeing a
            // half-updated flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True between construction or invalidateAll and the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int memberId) {
        // No observable fields, so always false.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }
}

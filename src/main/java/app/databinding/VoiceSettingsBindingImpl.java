/*
 * Binds the voice settings layout. Five ids map to slots 1 to 5, mapBindings fills a six-slot
 * array with the root ConstraintLayout at slot 0, and the constructor passes slots 2, 4, 3 and 5
 * to the base class. A single dirty flag under the instance lock marks a pending pass;
 * executeBindings clears it without writing to views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raldanix.recorder.voicerecorder.R;

public final class VoiceSettingsBindingImpl extends VoiceSettingsBaseBinding {

    /**
     * Starts as -1 with every bit set, then becomes 0x1 in the constructor.
     */
    public long dirtyFlags = -1;

    @Nullable
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.llHeader, 1);
        viewIdIndexes.put(R.id.btn_back, 2);
        viewIdIndexes.put(R.id.ll_bg_voice, 3);
        viewIdIndexes.put(R.id.iv_bg_voice, 4);
        viewIdIndexes.put(R.id.ll_sample_rate, 5);
    }

    public VoiceSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 6 slots: the root plus the five listed ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, viewIdIndexes));
    }

    // Receives the views mapped from the layout, indexed as in viewIdIndexes
    private VoiceSettingsBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view,
                                     Object[] indexes) {
        // Slots go in argument order 2, 4, 3, 5: back button, icon, bg voice layout, sample rate
        // layout. Swapping the two ImageView or the two LinearLayout slots compiles but misbinds
        // the fields.
        super(dataBindingComponent, view, (ImageView) indexes[2], (ImageView) indexes[4],
                (LinearLayout) indexes[3], (LinearLayout) indexes[5]);
        // The cast checks that slot 1 is a LinearLayout when the binding is built.
        LinearLayout header = (LinearLayout) indexes[1];
        ConstraintLayout layout = (ConstraintLayout) indexes[0];
        layout.setTag(null);
        // Stores the binding on the view under R.id.dataBinding for later lookup.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Queues the first pass; hasPendingBindings stays true until executeBindings runs.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag, since no view values are bound.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True between construction or invalidateAll and the next pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int memberId) {
        // Nothing is observed, so always false.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 0x1L; }
        // Marks the binding dirty again and queues a pass that only clears the flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }
}

/*
 * Data binding for a settings layout whose views include a back icon, a SwitchCompat, seven
 * RelativeLayout rows and a version text. The constructor maps the inflated tree into twenty-one
 * slots, passes ten of the views to SettingsBinding, clears the root's mapping tag and schedules
 * one pass. Nothing is observed and no variable is accepted, so a binding pass only resets the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldanix.recorder.voicerecorder.R;

public final class SettingsBinding2 extends SettingsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set until the constructor replaces it with the single pending bit.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 20 are located by resource ID; slot 0, the ConstraintLayout root, is found by
        // its binding tag.
        sViewsWithIds.put(R.id.rlHeader, 1);
        sViewsWithIds.put(R.id.icBack, 2);
        sViewsWithIds.put(R.id.layout_settings_other, 3);
        sViewsWithIds.put(R.id.swRecording, 4);
        sViewsWithIds.put(R.id.btnLanguage, 5);
        sViewsWithIds.put(R.id.ivLanguage, 6);
        sViewsWithIds.put(R.id.btnQuality, 7);
        sViewsWithIds.put(R.id.ivAudioQuality, 8);
        sViewsWithIds.put(R.id.btnEncoding, 9);
        sViewsWithIds.put(R.id.ivEncoding, 10);
        sViewsWithIds.put(R.id.btnShareApp, 11);
        sViewsWithIds.put(R.id.ivShareApp, 12);
        sViewsWithIds.put(R.id.btnMoreApp, 13);
        sViewsWithIds.put(R.id.tvMoreApp, 14);
        sViewsWithIds.put(R.id.btnFeeback, 15);
        sViewsWithIds.put(R.id.ivRateApp, 16);
        sViewsWithIds.put(R.id.btnPolicy, 17);
        sViewsWithIds.put(R.id.ivPolicy, 18);
        sViewsWithIds.put(R.id.settings_item_about, 19);
        sViewsWithIds.put(R.id.tvVersionApp, 20);
    }

    public SettingsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots match the root plus the twenty IDs above. A view the layout lacks
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    // Views are mapped once and the bound ones are handed to the base class
    private SettingsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Argument order must match SettingsBinding's constructor: the rows from slots 9, 15, 5,
        // 13, 17, 7 and 11, then the icon from 2, the switch from 4 and the text from 20.
        super(bindingComponent, root, (RelativeLayout) bindings[9], (RelativeLayout) bindings[15], (RelativeLayout) bindings[5], (RelativeLayout) bindings[13], (RelativeLayout) bindings[17], (RelativeLayout) bindings[7], (RelativeLayout) bindings[11], (ImageView) bindings[2], (SwitchCompat) bindings[4], (TextView) bindings[20]);
        ImageView ivAudioQuality = (ImageView) bindings[8];
        ImageView ivEncoding = (ImageView) bindings[10];
        ImageView ivLanguage = (ImageView) bindings[6];
        ImageView ivPolicy = (ImageView) bindings[18];
        ImageView ivRateApp = (ImageView) bindings[16];
        ImageView ivShareApp = (ImageView) bindings[12];
        LinearLayout layoutSettingsOther = (LinearLayout) bindings[3];
        RelativeLayout rlHeader = (RelativeLayout) bindings[1];
        RelativeLayout settingsItemAbout = (RelativeLayout) bindings[19];
        TextView tvMoreApp = (TextView) bindings[14];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data binding library find this instance from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A single bit stands for the initial pass; executeBindings clears it without touching
            // any view.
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
        // No observables are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled, so each one is refused with false.
        return false;
    }
}

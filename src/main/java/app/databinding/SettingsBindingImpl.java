/*
 * Binds the settings layout, whose base class exposes no views. The id table assigns 18 ids to
 * slots 1 to 18, and mapBindings fills a 19-slot array with the root RelativeLayout at slot 0. The
 * constructor casts each slot to its expected widget type, registers the binding on the view and
 * requests the first rebind. Pending state is one dirty flag under the instance lock;
 * executeBindings only clears it.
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
import androidx.databinding.ViewDataBinding;

import com.raldanix.recorder.voicerecorder.R;

public final class SettingsBindingImpl extends SingleViewBaseBinding {

    /**
     * Starts with every bit set (-1). The constructor narrows it to 0x1 before the first rebind
     * request.
     */
    public long dirtyFlags = -1;

    @Nullable
    public static final SparseIntArray viewIdIndexes;

    static {
        // Slot numbers must stay unique and below the 19 passed to mapBindings, or two ids would
        // share a slot or the array would be too short.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.layout_settings_other, 1);
        viewIdIndexes.put(R.id.swRecording, 2);
        viewIdIndexes.put(R.id.btnLanguage, 3);
        viewIdIndexes.put(R.id.ivLanguage, 4);
        viewIdIndexes.put(R.id.btnQuality, 5);
        viewIdIndexes.put(R.id.ivAudioQuality, 6);
        viewIdIndexes.put(R.id.btnEncoding, 7);
        viewIdIndexes.put(R.id.ivEncoding, 8);
        viewIdIndexes.put(R.id.btnShareApp, 9);
        viewIdIndexes.put(R.id.ivShareApp, 10);
        viewIdIndexes.put(R.id.btnMoreApp, 11);
        viewIdIndexes.put(R.id.tvMoreApp, 12);
        viewIdIndexes.put(R.id.btnFeeback, 13);
        viewIdIndexes.put(R.id.ivRateApp, 14);
        viewIdIndexes.put(R.id.btnPolicy, 15);
        viewIdIndexes.put(R.id.ivPolicy, 16);
        viewIdIndexes.put(R.id.settings_item_about, 17);
        viewIdIndexes.put(R.id.tvVersionApp, 18);
    }

    public SettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 19 = root slot 0 plus the 18 listed ids; a new id needs a new slot and a larger count.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 19, null, viewIdIndexes));
    }

    // Receives the views mapped from the layout, indexed as in viewIdIndexes
    private SettingsBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view,
                                Object[] indexes) {
        super(dataBindingComponent, view);

        // Each cast checks the widget type at its slot when the binding is built. For example, if
        // slot 7 held a LinearLayout instead of a RelativeLayout, construction would fail here
        // with ClassCastException.
        RelativeLayout btnEncoding = (RelativeLayout) indexes[7];
        RelativeLayout btnFeeback = (RelativeLayout) indexes[13];
        RelativeLayout btnLanguage = (RelativeLayout) indexes[3];
        RelativeLayout btnMoreApp = (RelativeLayout) indexes[11];
        RelativeLayout btnPolicy = (RelativeLayout) indexes[15];
        RelativeLayout btnQuality = (RelativeLayout) indexes[5];
        RelativeLayout btnShareApp = (RelativeLayout) indexes[9];

        ImageView ivAudioQuality = (ImageView) indexes[6];
        ImageView ivEncoding = (ImageView) indexes[8];
        ImageView ivLanguage = (ImageView) indexes[4];
        ImageView ivPolicy = (ImageView) indexes[16];
        ImageView ivRateApp = (ImageView) indexes[14];
        ImageView ivShareApp = (ImageView) indexes[10];

        LinearLayout layoutOther = (LinearLayout) indexes[1];
        RelativeLayout settingsItemAbout = (RelativeLayout) indexes[17];

        // Slot 2 must be a SwitchCompat; it is the only switch type in the table.
        SwitchCompat swRecording = (SwitchCompat) indexes[2];

        TextView tvMoreApp = (TextView) indexes[12];
        TextView tvVersionApp = (TextView) indexes[18];

        // The root at slot 0 is a RelativeLayout. Its tag is cleared, then the binding is stored
        // under R.id.dataBinding on the inflated view.
        RelativeLayout layout = (RelativeLayout) indexes[0];
        layout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules the first pass through ViewDataBinding; until it runs, hasPendingBindings
        // returns true.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so a pass only clears the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int memberId) {
        // Always false: nothing is observed.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 0x1L; }
        // Sets the same bit as the constructor, so a forced pass behaves like the first one.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }
}

/*
 * Concrete binding for the home screen built on ActivityMainBinding: mapBindings fills a 14-slot
 * array, ten slots go to base fields, and two more base fields are assigned afterwards. An
 * optional included view is passed to NativeAdBinder, then the root is tagged with this binding
 * and a rebind is requested. dirtyFlags, guarded by the instance lock, is the only pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldanix.recorder.voicerecorder.R;

public final class HomeFragmentBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Listed slots start at 4. Slots 0 to 3 are not in this map, so mapBindings must fill them
        // from the layout's binding tags, or they stay null.
        viewIds.put(R.id.shimmer, 4);
        viewIds.put(R.id.rlHeader, 5);
        viewIds.put(R.id.btnRecordNow, 6);
        viewIds.put(R.id.llLastRecord, 7);
        viewIds.put(R.id.tvLastRecord, 8);
        viewIds.put(R.id.tvRecord, 9);
        viewIds.put(R.id.tvRecordFile, 10);
        viewIds.put(R.id.rlAds, 11);
        viewIds.put(R.id.tvRecordEffects, 12);
        viewIds.put(R.id.tv_setting, 13);
    }

    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 gives indices 0 through 13, matching the highest slot in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // For example, slot 6 (btnRecordNow) is the first TextView argument, and slot 4 (shimmer)
        // is passed as a plain View, so its concrete type is never checked.
        super(bindingComponent,
            root,
            (RelativeLayout) b[2],
            (TextView) b[6],
            (FrameLayout) b[1],
            (LinearLayout) b[7],
            (View) b[4],
            (TextView) b[8],
            (TextView) b[9],
            (TextView) b[12],
            (TextView) b[10],
            (TextView) b[13]);
        // Views without a field in the base binding; the casts still check the inflated layout
        this.bannerContainer = (RelativeLayout) b[11];
        this.mainLayout = (ConstraintLayout) b[0];
        RelativeLayout headerLayout = (RelativeLayout) b[5];
        this.relativeLayout.setTag(null);
        this.frameLayout.setTag(null);
        ((ConstraintLayout) b[0]).setTag(null);
        // The included view may be absent from the array, so the ad binder is called only when
        // slot 3 holds a view.
        View _include0 = (View) b[3];
        if (_include0 != null) {
            NativeAdBinder.bindAdViews(_include0);
        }
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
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
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, so nothing can be set on this binding.
        return false;
    }
}

/*
 * Data binding for an onboarding layout with a ViewPager2, three indicator images, a text view and
 * an included native ad. The constructor maps the inflated tree into fourteen slots and hands the
 * six views that OnboardingBinding exposes to the base class. It then validates the included ad
 * layout through NativeAdBinder and schedules one binding pass. Nothing is observed and no
 * variable is accepted, so the dirty flag is only set and cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.raldanix.recorder.voicerecorder.R;

public final class OnboardingAdBinding extends OnboardingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set until the constructor replaces it with the single pending bit.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 2 to 13 are found by resource ID. Slot 0, the RelativeLayout root, and slot 1, the
        // FrameLayout, come from binding tags instead.
        sViewsWithIds.put(R.id.included2, 2);
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.view_pager2, 4);
        sViewsWithIds.put(R.id.ll_bottom, 5);
        sViewsWithIds.put(R.id.rl_bottom, 6);
        sViewsWithIds.put(R.id.ll_circle, 7);
        sViewsWithIds.put(R.id.view_1, 8);
        sViewsWithIds.put(R.id.view_2, 9);
        sViewsWithIds.put(R.id.view_3, 10);
        sViewsWithIds.put(R.id.tv_get_start, 11);
        sViewsWithIds.put(R.id.tv_empty, 12);
        sViewsWithIds.put(R.id.rlAds, 13);
    }

    public OnboardingAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover the two tagged views plus the twelve IDs listed above. A view the
        // layout lacks leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    // Views are mapped once and the bound ones are handed to the base class
    private OnboardingAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot order decides the base fields: 1 is frameContainer, 11 is titleText, 8 to 10 are
        // the three indicators in order and 4 is the ViewPager2.
        super(bindingComponent, root, (FrameLayout) bindings[1], (TextView) bindings[11], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10], (ViewPager2) bindings[4]);
        Object includedAd = bindings[2];
        // Slot 2 is null when the include was not mapped. Otherwise a missing ad view throws
        // NullPointerException here, during construction.
        if (includedAd != null) {
            NativeAdBinder.bindAdViews((View) includedAd);
        }
        LinearLayout llBottom = (LinearLayout) bindings[5];
        LinearLayout llCircle = (LinearLayout) bindings[7];
        LinearLayout llTop = (LinearLayout) bindings[3];
        RelativeLayout rlAds = (RelativeLayout) bindings[13];
        LinearLayout rlBottom = (LinearLayout) bindings[6];
        TextView tvEmpty = (TextView) bindings[12];
        // Removes the mapping tags from the two tagged views once they are no longer needed.
        this.frameContainer.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Only schedules the pass. executeBindings later just clears the bit.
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

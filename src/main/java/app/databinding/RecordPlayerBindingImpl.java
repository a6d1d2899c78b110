/*
 * Concrete binding for a record player screen built on PlayerBaseBinding: mapBindings fills a
 * 25-slot array, sixteen views go to base fields, and most of the rest are only cast, so a wrong
 * layout fails during construction. An optional include in slot 2 is passed to NativeAdBinder,
 * then the root is tagged with this binding and a rebind is requested. dirtyFlags, under the
 * instance lock, is the only pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.raldanix.recorder.voicerecorder.R;

public final class RecordPlayerBindingImpl extends PlayerBaseBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Listed slots start at 3; slots 0, 1 and 2 are filled from the layout's binding tags, not
        // from this map.
        viewIds.put(R.id.rlHeader, 3);
        viewIds.put(R.id.icBack, 4);
        viewIds.put(R.id.icDone, 5);
        viewIds.put(R.id.rl_control, 6);
        viewIds.put(R.id.ll_control, 7);
        viewIds.put(R.id.lncontent, 8);
        viewIds.put(R.id.exo_play, 9);
        viewIds.put(R.id.tvFileName, 10);
        viewIds.put(R.id.tvFileLength, 11);
        viewIds.put(R.id.connectTime, 12);
        viewIds.put(R.id.tvDateAdded, 13);
        viewIds.put(R.id.exo_position1, 14);
        viewIds.put(R.id.seekbar, 15);
        viewIds.put(R.id.exo_duration, 16);
        viewIds.put(R.id.llChooseRecord, 17);
        viewIds.put(R.id.llOpenRecording, 18);
        viewIds.put(R.id.llUploadAudio, 19);
        viewIds.put(R.id.rlAds, 20);
        viewIds.put(R.id.rcl_type_effect, 21);
        viewIds.put(R.id.view_pager, 22);
        viewIds.put(R.id.rlLoading, 23);
        viewIds.put(R.id.animation_view, 24);
    }

    public RecordPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 25 spans slots 0 through 24, the last being animation_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, viewIds));
    }

    private RecordPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Arguments follow the base constructor's order, not slot order: slot 16 (exo_duration)
        // comes first, then 9 (exo_play) and 14 (exo_position1), and the FrameLayout in slot 1 is
        // fourth.
        super(bindingComponent,
            root,
            (TextView) b[16],
            (ImageView) b[9],
            (TextView) b[14],
            (FrameLayout) b[1],
            (ImageView) b[4],
            (ImageView) b[5],
            (LinearLayout) b[17],
            (LinearLayout) b[7],
            (LinearLayout) b[18],
            (LinearLayout) b[19],
            (RecyclerView) b[21],
            (RelativeLayout) b[23],
            (SeekBar) b[15],
            (TextView) b[11],
            (TextView) b[10],
            (ViewPager) b[22]);
        // Views without a field in the base binding; the casts still check the inflated layout
        LottieAnimationView animationView = (LottieAnimationView) b[24];
        TextView connectTimeView = (TextView) b[12];
        LinearLayout contentLayout = (LinearLayout) b[8];
        RelativeLayout adsLayout = (RelativeLayout) b[20];
        RelativeLayout controlLayout = (RelativeLayout) b[6];
        RelativeLayout headerLayout = (RelativeLayout) b[3];
        TextView dateAddedView = (TextView) b[13];
        // Resets the plain tag of frameContainer, and the next line does the same for the root
        // ConstraintLayout in slot 0.
        this.frameContainer.setTag(null);
        ((ConstraintLayout) b[0]).setTag(null);
        // Slot 2 may hold nothing, so the ad binder runs only when the include was found.
        View _include0 = (View) b[2];
        if (_include0 != null) {
            NativeAdBinder.bindAdViews(_include0);
        }
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Any non-zero value means pending; 2 is written here and again by invalidateAll.
            dirtyFlags = 2L;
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
        // Always returns false: no observable fields are registered, so nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 2L; }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so nothing can be set on this binding.
        return false;
    }
}

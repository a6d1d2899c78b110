/*
 * Concrete binding for the player screen: mapBindings fills a nine-slot array, four views go
 * straight to the base class, and bindToolbar turns the toolbar include in slot 2 into a
 * ListItemBinding before the base constructor runs. An optional include in slot 3 is passed to
 * NativeAdBinder, then the root is tagged with this binding and a rebind is requested. dirtyFlags,
 * guarded by the instance lock, tracks pending work.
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

import com.google.android.exoplayer2.ui.PlayerView;
import com.raldanix.recorder.voicerecorder.R;

public final class PlayerActivityBindingImpl extends PlayerActivityBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slots 0, 1 and 3 have no entry here, so they come from the layout's binding tags rather
        // than from these ids.
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(com.raldanix.recorder.voicerecorder.R.id.ll_control, 4);
        viewIds.put(com.raldanix.recorder.voicerecorder.R.id.player_view, 5);
        viewIds.put(com.raldanix.recorder.voicerecorder.R.id.ll_re_record, 6);
        viewIds.put(com.raldanix.recorder.voicerecorder.R.id.ll_set_ringtone, 7);
        viewIds.put(com.raldanix.recorder.voicerecorder.R.id.relay_ads, 8);
    }

    public PlayerActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 covers slots 0 through 8, the highest being relay_ads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private PlayerActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // bindToolbar runs while the arguments are evaluated, so a toolbar missing a required
        // child throws before this object is built.
        super(bindingComponent,
            root,
            (FrameLayout) b[1],
            (LinearLayout) b[6],
            (LinearLayout) b[7],
            (PlayerView) b[5],
            bindToolbar(b[2]));
        // Views without a field in the base binding; the casts still check the inflated layout
        LinearLayout controlLayout = (LinearLayout) b[4];
        RelativeLayout adsLayout = (RelativeLayout) b[8];
        this.frameLayout.setTag(null);
        ((RelativeLayout) b[0]).setTag(null);
        // Slot 3 may be empty, in which case the ad binder is skipped.
        View _include0 = (View) b[3];
        if (_include0 != null) {
            NativeAdBinder.bindAdViews(_include0);
        }
        root.setTag(com.raldanix.recorder.voicerecorder.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    // Binds the included toolbar, failing when one of its required views is missing
    @Nullable
    private static ListItemBinding bindToolbar(@Nullable Object toolbar) {
        // An empty slot skips every check and returns null.
        if (toolbar != null) {
            View toolbarView = (View) toolbar;
            // id always holds the view currently being checked, so when the chain stops, the
            // exception names the first missing child. For example, with iv_back and iv_done
            // present but iv_home absent, the message names iv_home.
            int id = com.raldanix.recorder.voicerecorder.R.id.iv_back;
            ImageView backView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(toolbarView, com.raldanix.recorder.voicerecorder.R.id.iv_back);
            if (backView != null) {
                id = com.raldanix.recorder.voicerecorder.R.id.iv_done;
                // iv_done, iv_home and relay_end are only checked for presence; only the back,
                // share and title views reach the new binding.
                if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(toolbarView, com.raldanix.recorder.voicerecorder.R.id.iv_done) != null) {
                    id = com.raldanix.recorder.voicerecorder.R.id.iv_home;
                    if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(toolbarView, com.raldanix.recorder.voicerecorder.R.id.iv_home) != null) {
                        id = com.raldanix.recorder.voicerecorder.R.id.iv_share;
                        ImageView shareView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(toolbarView, com.raldanix.recorder.voicerecorder.R.id.iv_share);
                        if (shareView != null) {
                            id = com.raldanix.recorder.voicerecorder.R.id.relay_end;
                            if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(toolbarView, com.raldanix.recorder.voicerecorder.R.id.relay_end) != null) {
                                id = com.raldanix.recorder.voicerecorder.R.id.tv_title;
                                TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(toolbarView, com.raldanix.recorder.voicerecorder.R.id.tv_title);
                                if (titleView != null) {
                                    // The toolbar root itself must be a RelativeLayout, otherwise
                                    // this cast throws.
                                    return new ListItemBinding((RelativeLayout) toolbarView, backView, shareView, titleView);
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some required child was not found, and the resource name of the
            // failing id is appended to the message.
            String resourceName = toolbarView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return null;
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
        // Restores the same value the constructor uses, so hasPendingBindings returns true until
        // the scheduled pass runs.
        synchronized (this) { dirtyFlags = 2L; }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Binds one recording-list row using the views from ItemRecordingBinding. The constructor maps the
 * inflated layout into a seven-slot array, registers the binding on the root view and queues a
 * first pass with flag 0x4. executeBindings then sets the icon background, fills the title and
 * subtitle texts, clears the time text and attaches two click listeners. No observable fields or
 * variables are declared, so flag 0x4, set here and by invalidateAll, drives every update.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.textutil.TextBindingAdapters;
import app.callback.ClickListener;
import app.format.Formatters;
import androidx.appcompat.content.res.AppCompatResources;
import com.raldanix.recorder.voicerecorder.R;

public final class FavoriteItemBinding extends ItemRecordingBinding implements ClickListener.ClickHandler {
    /**
     * Maps R.id.card_view to slot 6 of the array that mapBindings fills, which is why seven slots
     * are requested.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-update bits: 0x4 asks for a full bind, and executeBindings reads and clears them
     * under the lock.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout cardLayout;
    @Nullable
    public final ClickListener clickListener1;
    @Nullable
    public final ClickListener clickListener2;

    static {
        sViewsWithIds.put(R.id.card_view, 6);
    }

    public FavoriteItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, FavoriteItemBinding.sViewsWithIds));
    }

    private FavoriteItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view, final Object[] array) {
        // Slots 0–4 go to the base class in its parameter order rather than slot order, so slot 1
        // (icon) precedes slot 0 (content).
        super(bindingComponent, view, (ImageView) array[1], (LinearLayout) array[0], (TextView) array[4], (TextView) array[3], (TextView) array[2]);
        final RelativeLayout relativeLayout = (RelativeLayout) array[6];
        this.iconView.setTag(null);
        this.contentLayout.setTag(null);
        this.cardLayout = (RelativeLayout) array[5];
        this.cardLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.timeView.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding return it
        // from the root view.
        view.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 tell the contentLayout listener apart from the cardLayout listener.
        this.clickListener1 = new ClickListener(this, 1);
        this.clickListener2 = new ClickListener(this, 2);
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void handleClick(final int id, final View view) {
    }

    @Override
    public final void executeBindings() {
        // Flags are snapshotted and zeroed under the lock, so a change arriving during the pass
        // triggers another pass.
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Mask 0x5 includes bit 0x4: with flags 0x4, n is 4, which is nonzero, so the icon and
        // texts are rebuilt.
        final long n = mDirtyFlags & 0x5L;
        String title;
        String subtitle;
        Drawable drawable;
        if (n != 0L) {
            // The title is a duration formatted from 0 and the subtitle a date formatted from 0.
            title = Formatters.formatDuration(0L);
            subtitle = Formatters.formatDate(0L);
            if (n != 0L) {
                mDirtyFlags |= 0x10L;
            }
            // AppCompatResources also handles vector drawables on older API levels.
            drawable = AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_fav_notcheck);
        } else {
            drawable = null;
            title = null;
            subtitle = null;
        }
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            this.iconView.setBackground(drawable);
            TextBindingAdapters.setText(this.titleView, title);
            TextBindingAdapters.setText(this.subtitleView, subtitle);
            TextBindingAdapters.setText(this.timeView, null);
        }
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            this.contentLayout.setOnClickListener(this.clickListener1);
            this.cardLayout.setOnClickListener(this.clickListener2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 4L; }
        requestRebind();
    }

    /**
     * Every variable id is reported as unknown.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Binds one record item layout and writes to its views. The constructor maps six slots, creates a
 * click listener and a long-click listener that are handed this object, sets dirty bit 0x4 and
 * requests a rebind. executeBindings then attaches both listeners to the item layout and writes
 * formatted time strings into the start and end views through TextBindingAdapters. The dirty flags
 * are read and cleared under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.textutil.TextBindingAdapters;
import callback.ClickListener;
import callback.ItemLongClickListener;
import com.raldanix.recorder.voicerecorder.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Passes itself to ClickListener and ItemLongClickListener in the constructor, so those listeners
 * call back into this object.
 */
public final class RecordItemBindingImpl extends RecordItemBaseBinding implements ClickListener.ClickHandler,
        ItemLongClickListener.LongClickCallback {

    @Nullable
    public final ItemLongClickListener longClickListener;

    @Nullable
    public final ClickListener clickListener;

    /**
     * Starts with every bit set (-1). The constructor replaces it with 0x4 so the first pass runs
     * both branches of executeBindings.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout itemLayout;

    /**
     * Only two ids are listed. Slots 0 to 3 (root card, item layout, end and start time texts) are
     * still read from the array mapBindings returns.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.tvDesc, 4);
        viewIdIndexes.put(R.id.tvColor, 5);
    }

    public RecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 6 slots: 0 to 3 as above, plus 4 and 5 for the id-mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, viewIdIndexes));
    }

    // Receives the views mapped from the layout, indexed as in viewIdIndexes
    private RecordItemBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view,
                                  Object[] indexes) {
        // Slot 3 becomes startTimeText and slot 2 becomes endTimeText, the reverse of slot order.
        super(dataBindingComponent, view, (TextView) indexes[3], (TextView) indexes[2]);
        TextView tvColor = (TextView) indexes[5];
        ImageView tvDesc = (ImageView) indexes[4];
        CardView card = (CardView) indexes[0];
        card.setTag(null);
        // Kept as a field because executeBindings attaches the listeners to this layout.
        itemLayout = (ConstraintLayout) indexes[1];
        itemLayout.setTag(null);
        startTimeText.setTag(null);
        endTimeText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Listeners are created once here and only attached later, in executeBindings, when bit
        // 0x4 is set.
        clickListener = new ClickListener(this, 1);
        longClickListener = new ItemLongClickListener(this);
        synchronized (this) {
            // 0x4 is the bit tested before attaching listeners. It also falls inside the 0x6 mask,
            // so the first pass both attaches the listeners and sets the texts.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int itemPosition, View view) {

    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and clearing under the lock keeps any flag set by invalidateAll after this
            // point for the next pass instead of losing it.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        String cva = null;
        String cvb = null;
        if ((dirty & 0x6L) != 0) {
            // Both strings format Date(0L), the epoch instant, as hour, minute and AM/PM in the
            // default time zone and locale, so the two texts are always equal.
            cva = new SimpleDateFormat("hh:mm a").format(new Date(0L));
            cvb = new SimpleDateFormat("hh:mm a").format(new Date(0L));
        }
        // Runs only when bit 0x4 is set, which happens in the constructor and in invalidateAll.
        if ((dirty & 0x4L) != 0) {
            itemLayout.setOnClickListener(clickListener);
            itemLayout.setOnLongClickListener(longClickListener);
        }
        if ((dirty & 0x6L) != 0) {
            // cva and cvb stay null when the 0x6 test fails, but this branch uses the same test,
            // so null is never written.
            TextBindingAdapters.setText(startTimeText, cva);
            TextBindingAdapters.setText(endTimeText, cvb);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings copies and clears the
            // flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int memberId) {
        // No observable fields are registered, so this never marks anything dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 0x4L; }
        // Resets to 0x4 alone, so the next pass reattaches the listeners and rewrites both texts.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }
}

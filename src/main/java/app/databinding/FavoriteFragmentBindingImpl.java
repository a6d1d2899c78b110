/*
 * Concrete binding for the favourites screen: mapBindings fills a 13-slot array from the ids in
 * viewIds, five slots go to base fields and the rest are only cast. The root is then tagged with
 * this binding and a rebind is requested. Pending state lives in dirtyFlags under the instance
 * lock, and executeBindings only clears it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldanix.recorder.voicerecorder.R;

public final class FavoriteFragmentBindingImpl extends FavoriteFragmentBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * All bits are set until the constructor replaces the value with 1. hasPendingBindings treats
     * any non-zero value as pending.
     */
    public long dirtyFlags = -1L;

    static {
        // Maps view ids to array slots 1 to 12, leaving slot 0 for the root ConstraintLayout.
        viewIds.put(R.id.rlHeader, 1);
        viewIds.put(R.id.icBack, 2);
        viewIds.put(R.id.tvTitle, 3);
        viewIds.put(R.id.rcvFav, 4);
        viewIds.put(R.id.rlEmpty, 5);
        viewIds.put(R.id.main_layout, 6);
        viewIds.put(R.id.card_view, 7);
        viewIds.put(R.id.imgFav, 8);
        viewIds.put(R.id.tvFileName, 9);
        viewIds.put(R.id.tvDateAdded, 10);
        viewIds.put(R.id.rlMenu, 11);
        viewIds.put(R.id.tvFileLength, 12);
    }

    public FavoriteFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    private FavoriteFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Slot 0 is the root, 2 is icBack, 4 is rcvFav, 5 is rlEmpty and 3 is tvTitle. So
        // headerLayout receives the rlEmpty view, while rlHeader in slot 1 gets no field.
        super(bindingComponent,
            root,
            (ConstraintLayout) b[0],
            (ImageView) b[2],
            (RecyclerView) b[4],
            (RelativeLayout) b[5],
            (TextView) b[3]);
        // Views without a field in the base binding; the casts still check the inflated layout
        RelativeLayout cardLayout = (RelativeLayout) b[7];
        ImageView favoriteIcon = (ImageView) b[8];
        LinearLayout mainLayout = (LinearLayout) b[6];
        RelativeLayout headerBar = (RelativeLayout) b[1];
        RelativeLayout menuLayout = (RelativeLayout) b[11];
        TextView dateAddedView = (TextView) b[10];
        TextView fileLengthView = (TextView) b[12];
        TextView fileNameView = (TextView) b[9];
        // Resets the root's plain tag to null; the binding itself is kept separately under the
        // R.id.dataBinding key.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules a binding pass that runs executeBindings, which resets dirtyFlags to zero.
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
        return false;
    }
}

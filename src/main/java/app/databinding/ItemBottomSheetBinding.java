/*
 * Holds the views of a bottom sheet item: a LinearLayout root returned by getRoot, a title text
 * view and two inner LinearLayouts.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemBottomSheetBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView titleView;

    /**
     * The title comes second among the arguments, before the content and footer layouts, even
     * though it is declared last.
     */
    public ItemBottomSheetBinding(@NonNull LinearLayout rootLayout, @NonNull TextView titleView, @NonNull LinearLayout contentLayout, @NonNull LinearLayout footerLayout) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}

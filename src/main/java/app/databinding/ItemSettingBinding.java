/*
 * Keeps view references for a settings row: a LinearLayout root returned by getRoot, an icon, an
 * inner LinearLayout and a label text view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemSettingBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView labelView;

    /**
     * Arguments are root, icon, inner layout, label. The two LinearLayout parameters share a type,
     * so passing them swapped would still compile.
     */
    public ItemSettingBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView iconView, @NonNull LinearLayout contentLayout, @NonNull TextView labelView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}

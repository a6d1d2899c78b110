/*
 * Holds an option row's LinearLayout root, icon, inner layout and label, with bind creating the
 * holder from a view that is already inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.raldanix.recorder.voicerecorder.R;

public final class ItemOptionBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView labelView;

    public ItemOptionBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView iconView, @NonNull LinearLayout contentLayout, @NonNull TextView labelView) {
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

    @NonNull
    public static ItemOptionBinding bind(@NonNull View view) {
        // Casting the root to LinearLayout throws for any other view type. findViewById searches
        // the view and its children, and whatever it returns is stored, so an id absent from the
        // layout leaves that field null.
        return new ItemOptionBinding((LinearLayout) view, view.findViewById(R.id.iconView),
                view.findViewById(R.id.contentLayout), view.findViewById(R.id.labelView));
    }
}

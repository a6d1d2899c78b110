/*
 * Wraps a list item for an effect, holding its LinearLayout root, icon, inner layout and label.
 * The static bind method builds it from a view that is already inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemEffectBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView labelView;

    public ItemEffectBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView iconView, @NonNull LinearLayout contentLayout, @NonNull TextView labelView) {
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
    public static ItemEffectBinding bind(@NonNull View v) {
        // The view itself must be a LinearLayout or the cast throws. Each child is found by id
        // under it: an absent id yields null, which is stored as is, and a child of the wrong type
        // fails the inferred cast.
        return new ItemEffectBinding((LinearLayout) v, v.findViewById(com.raldanix.recorder.voicerecorder.R.id.iv_option_bookmark),
                v.findViewById(com.raldanix.recorder.voicerecorder.R.id.ll_bookmark), v.findViewById(com.raldanix.recorder.voicerecorder.R.id.tv_bookmark_name));
    }
}

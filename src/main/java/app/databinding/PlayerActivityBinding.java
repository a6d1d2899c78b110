/*
 * Abstract data-binding base for the player screen that exposes a FrameLayout, two LinearLayouts,
 * a PlayerView and the nested binding of an included toolbar layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final ListItemBinding toolbarBinding;

    public PlayerActivityBinding(Object bindingComponent, View view, FrameLayout frameLayout, LinearLayout leftLayout, LinearLayout rightLayout, PlayerView playerView, ListItemBinding toolbarBinding) {
        // Zero observable local fields are declared. The nested toolbar binding is stored as
        // given, so the subclass decides how it is created.
        super(bindingComponent, view, 0);
        this.frameLayout = frameLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.playerView = playerView;
        this.toolbarBinding = toolbarBinding;
    }
}

/*
 * Exposes the effect list's RecyclerView as a final field, set once by the subclass constructor,
 * and reports zero observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EffectListBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView effectList;

    public EffectListBaseBinding(Object dataBindingComponent, View view, RecyclerView effectList) {
        super(dataBindingComponent, view, 0);
        this.effectList = effectList;
    }
}

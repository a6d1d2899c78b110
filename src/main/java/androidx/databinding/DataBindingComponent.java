package androidx.databinding;

/**
 * The data binding compiler writes this interface into every app (no instance @BindingAdapter
 * methods here). ViewDataBinding and DataBindingUtil refer to it, but no AAR ships it.
 */
public interface DataBindingComponent {
}

// Stand-in for SDK internals used by the merged class app.dispatch.AppUtils; no behaviour.
package lb;

public interface e_2<T> {
    T c(w_2 input);
}

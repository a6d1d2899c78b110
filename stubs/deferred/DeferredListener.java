// Stand-in for SDK internals (not served here): ui.permission.j_2 names it in a branch the app never takes.
package deferred;

public interface DeferredListener {
    void onAvailable(DeferredItem item);
}

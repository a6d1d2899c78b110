// Stand-in for SDK internals (not served here): ui.permission.j_2 names it in a branch the app never takes.
package components;

import deferred.DeferredItem;
import deferred.DeferredListener;
import deferred.EmptyListener;

import java.util.ArrayList;
import java.util.List;

public class DeferredHolder {
    public DeferredListener listener = new EmptyListener();
    public final List<DeferredItem> pendingItems = new ArrayList<>();
}

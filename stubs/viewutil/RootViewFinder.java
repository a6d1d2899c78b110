// Stand-in for an SDK's internals (not served here): the merged class j_2 names it in a branch the app never takes.
package viewutil;

import android.app.Activity;
import android.view.View;

public class RootViewFinder {
    public static View getRootView(Activity activity) {
        return activity == null ? null : activity.getWindow().getDecorView().getRootView();
    }
}

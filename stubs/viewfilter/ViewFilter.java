// Stand-in for an SDK's internals (not served here): the merged class j_2 names it in a branch the app never takes.
package viewfilter;

import android.view.View;

public class ViewFilter {
    public static boolean isExcluded(View view) {
        return false;
    }
}

// Stand-in for an analytics SDK's internals (not served here): the merged class j_2 names it in a branch the app never takes.
package clickviews;

import android.view.View;

public class ClickListenerAttacher {
    public static void attach(View view, View root, String screenName) {
    }
}

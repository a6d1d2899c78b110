// Stand-in for an analytics SDK's internals (not served here): the merged class j_2 names it in a branch the app never takes.
package clickviews;

import android.view.View;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public class ViewHierarchyHelper {
    public static List<View> getClickableViews(View root) {
        return Collections.emptyList();
    }

    public static String getTextOfView(View view) {
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }
}

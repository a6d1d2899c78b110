// Stand-in for an analytics SDK's internals (not served here): the merged class j_2 names it in a branch the app never takes.
package clickviews;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class ClickableViewObserver {
    public WeakReference<Activity> activityRef = new WeakReference<>(null);
}

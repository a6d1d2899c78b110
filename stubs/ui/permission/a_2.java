// Stand-in for library internals (not in the repo): the merged classes h_2 and j_2 name it in a branch the app never takes.
package ui.permission;

import android.view.View;

public class a_2 {
    public static void f(a_2 target, View view) {
    }

    public static void h(a_2 target, View view) {
    }
}

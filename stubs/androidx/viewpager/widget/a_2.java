// Stand-in for R8-merged App Check internals (not served here): app.dispatch.DispatchTask names it in a branch the app never takes.
package androidx.viewpager.widget;

public class a_2 {
    public static int k(String name) {
        return 0;
    }
}

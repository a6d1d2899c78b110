// Stand-in for Facebook SDK internals (not served here): app.dispatch.TaskRunnable names it in a branch the app never takes.
package x4;

public class r_2 {
    public static Object a;
    public static String b;

    public static boolean f(android.content.Context context) {
        return false;
    }
}

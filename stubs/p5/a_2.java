// Stand-in for Facebook SDK internals (not served here): app.dispatch.DispatchRunnable names it in a branch the app never takes.
package p5;

public class a_2 {
    public static boolean b(Class<?> type) {
        return false;
    }
    public static void a(Class<?> type, Throwable e) {
    }
}

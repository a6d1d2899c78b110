// Stand-in for Facebook SDK internals (not served here): app.dispatch.DispatchRunnable, app.dispatch.TaskRunnable name it in a branch the app never takes.
package p5;

public class a_2 {
    public static boolean b(Object type) {
        return false;
    }
    public static void a(Object type, Throwable e) {
    }
}

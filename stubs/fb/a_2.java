// Stand-in for App Check internals (not served here): app.dispatch.TaskRunnable names it in a branch the app never takes.
package fb;

public interface a_2 {
    String b();
}

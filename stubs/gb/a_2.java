// Stand-in for App Check internals (not served here): app.dispatch.TaskRunnable names it in a branch the app never takes.
package gb;

public class a_2 implements fb.a_2 {
    public String a;
    public long b, c;

    public String b() {
        return a;
    }
}

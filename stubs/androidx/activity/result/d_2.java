// Stand-in for R8-merged string helpers (not served here): app.dispatch.DispatchTask names it in a branch the app never takes.
package androidx.activity.result;

public class d_2 {
    public static StringBuilder h(String a, String b, String c) {
        return new StringBuilder();
    }
}

// Stand-in for Facebook SDK internals (not served here): ui.permission.j_2 names it in a branch the app never takes.
package files;

public class ReportFiles {
    public static void write(String name, String content) {
    }
}

// Stand-in for Crashlytics internals (not served here): ui.permission.j_2 names it in a branch the app never takes.
package logging;

public class CrashLogger {
    public static final CrashLogger instance = new CrashLogger();

    public void d(String message) {
    }

    public void i(String message, Throwable error) {
    }
}

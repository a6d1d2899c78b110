// Stand-in for Firebase transport internals (not served here): app.transport.TransportTaskAdapter names it in a branch the app never takes.
package logging;

public final class TransportLog {
    public static String tagFor(String tag) {
        return tag;
    }

    public static void error(String tag, String message, Throwable error) {
    }

    public static void debug(String tag, String format, Object arg) {
    }
}

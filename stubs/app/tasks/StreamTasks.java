// Stand-in for SDK internals (not served here): app.tasks.SwitchCallable names it in a branch the app never takes.
package app.tasks;

import java.io.InputStream;

public class StreamTasks {
    public static String readText(InputStream stream, String name) {
        return null;
    }
}

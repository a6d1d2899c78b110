// Stand-in for Crashlytics internals (not served here): ui.permission.j_2 names it in a branch the app never takes.
package crash;

import java.io.File;

public class QueuedReport {
    public File file() {
        return null;
    }

    public String reportId() {
        return null;
    }
}

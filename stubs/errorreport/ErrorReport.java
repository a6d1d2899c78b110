// Stand-in for Facebook SDK internals (not served here): app.dispatch.StateAdapter names it in a branch the app never takes.
package errorreport;

import java.io.File;

public class ErrorReport {
    public String message;
    public Long timestamp;

    public ErrorReport(File file) {
    }
}

// Stand-in for Facebook SDK internals (not served here): app.dispatch.StateAdapter names it in a branch the app never takes.
package errorreport;

import java.util.List;

public class ErrorReportsCallback {
    public ErrorReportsCallback(List<ErrorReport> reports) {
    }
}

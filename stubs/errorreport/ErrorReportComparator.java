// Stand-in for Facebook SDK internals (not served here): app.dispatch.StateAdapter names it in a branch the app never takes.
package errorreport;

import java.util.Comparator;

public class ErrorReportComparator implements Comparator<ErrorReport> {
    @Override
    public int compare(ErrorReport a, ErrorReport b) {
        return 0;
    }
}

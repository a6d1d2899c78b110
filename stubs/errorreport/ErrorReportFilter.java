// Stand-in for Facebook SDK internals (not served here): app.dispatch.StateAdapter names it in a branch the app never takes.
package errorreport;

import java.io.File;
import java.io.FileFilter;

public class ErrorReportFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return false;
    }
}

// Stand-in for Facebook SDK internals (not served here): app.dispatch.FeatureAdapter names it in a branch the app never takes.
package instrument;

import java.io.File;
import java.io.FileFilter;

public class CrashReportFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return false;
    }
}

// Stand-in for Facebook SDK internals (not served here): app.dispatch.FeatureAdapter names it in a branch the app never takes.
package instrument;

import java.io.File;

public class CrashReport {
    public CrashReport(File file) {
    }

    public boolean isValid() {
        return false;
    }
}

// Stand-in for Facebook SDK internals (not served here): app.dispatch.FeatureAdapter names it in a branch the app never takes.
package instrument;

public class CrashReportCallback {
    public CrashReportCallback(CrashReport report) {
    }
}

// Stand-in for Facebook SDK internals (not served here): ui.permission.j_2 names it in a branch the app never takes.
package reports;

public class ReportData {
    public String message;
    public Long timestamp;
    public String fileName;

    public ReportData(String json) {
    }
}

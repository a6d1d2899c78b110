// Stand-in for Facebook SDK internals (not served here): app.dispatch.FeatureAdapter and app.dispatch.StateAdapter name it in a branch the app never takes.
package instrument;

import java.io.File;

import org.json.JSONArray;

public class InstrumentStorage {
    public static File reportDir() {
        return null;
    }

    public static void sendReports(String name, JSONArray reports, Object callback) {
    }
}

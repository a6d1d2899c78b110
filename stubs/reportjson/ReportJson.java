// Stand-in for crash-report internals (not served here): app.dispatch.FeatureAdapter and app.dispatch.StateAdapter name it in a branch the app never takes.
package reportjson;

import android.util.JsonReader;

import java.io.IOException;

public class ReportJson {
    public interface ObjectParser {
        Object parse(JsonReader reader) throws IOException;
    }

    public static Object readEntry(JsonReader reader) {
        return null;
    }
}

// Stand-in for crash-report internals (not served here): app.dispatch.CallbackAdapter, FeatureAdapter and StateAdapter name it in branches the app never takes.
package reportjson;

import android.util.JsonReader;

import java.io.IOException;

public class ReportJson {
    public interface ObjectParser {
        Object parse(JsonReader reader) throws IOException;
    }

    public static Object readObject(JsonReader reader) throws IOException {
        return null;
    }

    public static Object readEntry(JsonReader reader) {
        return null;
    }
}

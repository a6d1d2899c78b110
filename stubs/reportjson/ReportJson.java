// Stand-in for SDK internals (not served here): app.dispatch.CallbackAdapter names it in a branch the app never takes.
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
}

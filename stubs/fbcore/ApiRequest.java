// Stand-in for Facebook SDK internals (not served here): app.dispatch.FeatureAdapter names it in a branch the app never takes.
package fbcore;

import org.json.JSONObject;

public class ApiRequest {
    public static ApiRequest newPost(Object token, String path, JSONObject params, Object callback) {
        return null;
    }
}

// Stand-in for Facebook SDK internals (not served here): app.dispatch.TaskRunnable names it in a branch the app never takes.
package f5;

public class d_2 {
    public enum a_2 {
        MOBILE_INSTALL_EVENT
    }

    public static org.json.JSONObject a(a_2 type, com.facebook.internal.a_2 identifiers, String anonymousId,
            boolean limitTracking, android.content.Context context) throws org.json.JSONException {
        return new org.json.JSONObject();
    }
}

// Stand-in for Facebook SDK internals (not served here): app.util2.TypedCallback names it in a branch the app never takes.
package cloudbridge;

public final class CloudBridgeSettings {
    public static final String TAG = "CloudBridgeSettings";
}

// Stand-in for Facebook SDK internals (not served here): app.util2.TypedCallback names it in a branch the app never takes.
package sdk;

import android.os.Bundle;

public class ApiRequest {
    public ApiRequest(Object accessToken, String graphPath, Bundle parameters, RequestMethod method, Object callback) {
    }

    /**
     * Sends nothing here, unlike Facebook's GraphRequest.executeAsync.
     */
    public void executeAsync() {
    }
}

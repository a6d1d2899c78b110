// Stand-in for Facebook SDK internals (not served here): app.dispatch.FeatureAdapter names it in a branch the app never takes.
package fbcore;

import java.util.List;

public class RequestBatch {
    public RequestBatch(List<ApiRequest> requests) {
    }
}

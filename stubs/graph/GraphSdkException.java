// Stand-in for Facebook Graph SDK internals (not served here): app.upload.StagingResources names it; nothing in the app calls it.
package graph;

public class GraphSdkException extends RuntimeException {
    public GraphSdkException(String message) {
        super(message);
    }
}

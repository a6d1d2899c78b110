// Stand-in for SDK internals: ConsentCallback type 10 calls onFailure.
package callbacks;

public interface FailureNotifier {
    void onFailure();
}

/*
 * Declares an empty Listener interface, so implementing it adds no methods.
 */
package callbacks;

/** A source of callbacks; the cut screen is one of its listeners. */
public class CallbackSource {
    public interface Listener {
    }
}

// Stand-in for Firebase transport internals (not served here): app.transport.TransportTaskAdapter names it in a branch the app never takes.
package encoding;

public class EncodeException extends RuntimeException {
}

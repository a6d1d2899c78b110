// Stand-in for Firebase transport internals (not served here): app.transport.TransportTaskAdapter names it in a branch the app never takes.
package transform;

public interface Transformation {
    Object apply(Object input);
}

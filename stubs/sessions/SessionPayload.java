// Stand-in for Firebase sessions internals (not served here): app.transport.TransportTaskAdapter names it in a branch the app never takes.
package sessions;

public class SessionPayload {
}

// Stand-in for Firebase sessions internals (not served here): app.transport.TransportTaskAdapter names it in a branch the app never takes.
package sessions;

public final class SessionEvents {
    public static final SessionEvents SESSION_EVENT_ENCODER = new SessionEvents();

    /**
     * Gives null, unlike Firebase's JSON session encoder.
     */
    public String encode(Object event) {
        return null;
    }
}

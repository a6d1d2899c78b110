// Stand-in for SDK internals (not served here): app/dispatch/ListenerHolder.java and app.dispatch.StateAdapter name it in a branch the app never takes.
package db;

public interface Statement {
    default Object executeQuery() {
        return null;
    }
}

// Stand-in for an SDK's database handle (not served here): app.dispatch.CursorBinding and app.dispatch.CallbackAdapter name it in a branch the app never takes.
package db;

public interface Database {
    default Object queryVersion() {
        return null;
    }
}

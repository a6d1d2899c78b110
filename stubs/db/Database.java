// Stand-in for an SDK's database handle (not served here): app.dispatch.CursorBinding, CallbackAdapter and FeatureAdapter name it in branches the app never takes.
package db;

public interface Database {
    default Object queryVersion() {
        return null;
    }

    default Object queryPath() {
        return null;
    }
}

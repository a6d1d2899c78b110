// Stand-in for SDK database internals (not served here): app.dispatch.FeatureAdapter names it in a branch the app never takes.
package db;

public interface Database {
    default Object queryPath() {
        return null;
    }
}

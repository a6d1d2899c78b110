// Stand-in for SDK internals (not served here): app/dispatch/ListenerHolder.java names it in a branch the app never takes.
package db;

public interface Statement {
}

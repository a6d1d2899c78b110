// Stand-in for SDK database internals (not served here): app.dispatch.ListenerAdapter names it in a branch the app never takes.
package app.dispatch;

public interface DatabaseJob {
    void perform();
}

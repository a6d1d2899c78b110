// Stand-in for Facebook SDK internals (not served here): app.dispatch.TaskRunnable names it in a branch the app never takes.
package x4;

public enum b0_2 {
    APP_EVENTS
}

// Stand-in for a database helper (first commit: app/dispatch/CursorBinding.java, out of the build) internals (not served here): app.dispatch.DispatchRunnable names it in a branch the app never takes.
package app.dispatch;

public class CursorBinding {
}

// Stand-in for Crashlytics internals (not served here): app.listeners.SuccessHandler names it in a branch the app never takes.
package crashreport;

public class RolloutsSubscriber {
}

// Stand-in for Firebase analytics internals (not served here): app.util2.ListenerAdapter names it in a branch the app never takes.
package analytics.api;

public interface AnalyticsConnection {
}

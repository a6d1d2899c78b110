// Stand-in for Facebook SDK internals (not served here): app.util2.TypedCallback names it in a branch the app never takes.
package sdk;

public enum LogCategory { APP_EVENTS }

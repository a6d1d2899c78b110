// Stand-in for App Check internals (not served here): app.dispatch.DispatchTask names it in a branch the app never takes.
package appcheck;

public class AppCheckLog {
    public static logging.TaggedLogger logger;
}

// Stand-in for Crashlytics native internals (not served here): app.util2.CallbackAdapter names it in a branch the app never takes.
package nativecrash;

public interface NativeComponent {
}

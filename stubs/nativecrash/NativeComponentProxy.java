// Stand-in for Crashlytics native internals (not served here): app.util2.CallbackAdapter names it in a branch the app never takes.
package nativecrash;

import java.util.concurrent.atomic.AtomicReference;

public class NativeComponentProxy {
    public final AtomicReference<NativeComponent> component = new AtomicReference<>();
}

// Stand-in for Remote Config interop internals (not served here): app.listeners.SuccessHandler names it in a branch the app never takes.
package rolloutsinterop;

import crashreport.RolloutsSubscriber;

public interface RolloutsRegistry {
    void register(RolloutsSubscriber subscriber);
}

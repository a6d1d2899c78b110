// Stand-in for Firebase component internals (not served here): app.util2.CallbackAdapter and ListenerAdapter name it in branches the app never takes.
package deferred;

public interface ComponentSource {
    Object get();
}

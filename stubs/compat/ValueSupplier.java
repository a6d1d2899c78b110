// Stand-in for a UI library's internals (not served here): app.util2.CallbackAdapter and ListenerAdapter name it in branches the app never takes.
package compat;

public interface ValueSupplier {
    Object get();
}

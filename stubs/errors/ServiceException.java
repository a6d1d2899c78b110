// Stand-in for App Check internals (not served here): app.dispatch.CallbackAdapter names it in a branch the app never takes.
package errors;

public class ServiceException extends Exception {
    public ServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}

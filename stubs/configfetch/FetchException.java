// Stand-in for Firebase Remote Config internals (not served here): app.task.callbacks.PaidEventListener names it in a branch the app never takes.
package configfetch;

public class FetchException extends Exception {
}

/*
 * Reports only success or failure of a recording operation; no result value or error detail is
 * passed.
 */
package app.recording;

/** The outcome of a recording operation (delete, rename). */
public interface OperationCallback {
    void onSuccess();

    void onFailure();
}

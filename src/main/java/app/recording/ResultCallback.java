/*
 * Reports a schedule write's success or failure, carrying no id and no error.
 */
package app.recording;

/** Outcome of a schedule write (save, update, cleanup). */
public interface ResultCallback {
    void onSuccess();

    void onFailure();
}

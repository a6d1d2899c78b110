/*
 * onSaved receives only positive row ids; every other outcome, including a caught exception,
 * becomes onFailure.
 */
package app.recording

/** Told, on the main thread, how storing a recording's row went. */
interface SaveResultListener {
    fun onSaved(rowId: Long)
    fun onFailure()
}

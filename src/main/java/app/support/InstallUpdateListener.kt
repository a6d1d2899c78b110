/*
 * onUpdateReady may be called synchronously inside InAppUpdateManager's constructor when the
 * update is not forced.
 */
package app.support

/** What the screen does once the update check lets it go on, or when the update fails. */
interface InstallUpdateListener {
    fun onUpdateReady()
    fun onUpdateFailed()
}

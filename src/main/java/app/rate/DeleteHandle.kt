/*
 * Two callbacks, one for confirming and one for cancelling.
 */
package app.rate

interface DeleteHandle {
    fun onConfirm()
    fun onCancel()
}

package listeners

/**
 * Callback that receives a string result on success.
 */
interface SuccessCallback {
    /**
     * Receives the string produced by a successful operation.
     */
    fun onSuccess(result: String)
}

/*
 * Like NoOpBooleanCallback, ignores its Boolean and does nothing.
 */
package app.solvirio

internal object NoOpBooleanCallbackTwo : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        return Unit
    }
}

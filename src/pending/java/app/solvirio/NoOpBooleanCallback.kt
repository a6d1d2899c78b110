/*
 * Discards its Boolean argument; calling it has no effect.
 */
package app.solvirio

internal object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        return Unit
    }
}

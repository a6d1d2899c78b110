package app.solvirio

import app.util.ArityLambda

/**
 * Second no-op Boolean callback; the value passed in is ignored.
 */
class SilentBooleanSinkSecond : ArityLambda(1), (Boolean) -> Unit {
    /**
     * Does nothing regardless of the flag.
     */
    override operator fun invoke(p1: Boolean) {
        // The flag is ignored
    }
}

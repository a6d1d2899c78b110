package app.solvirio

import app.util.ArityLambda

/**
 * Third no-op Boolean callback that ignores its argument.
 */
class SilentBooleanSinkThird : ArityLambda(1), (Boolean) -> Unit {
    /**
     * The flag is ignored.
     */
    override operator fun invoke(p1: Boolean) {
        // The flag is ignored
    }
}

package app.solvirio

import app.util.ArityLambda

/**
 * Callback for a Boolean result that does nothing with it.
 */
class SilentBooleanSink : ArityLambda(1), (Boolean) -> Unit {
    /**
     * The value is ignored; invoking this has no effect.
     */
    override operator fun invoke(p1: Boolean) {
        // The flag is ignored
    }
}

/*
 * Empties the whole shared effects list, not only robot entries.
 */
package app.solvirio

internal class ClearRobotEffectsCoroutine(private val viewModel: SolviRioViewModel) {
    suspend operator fun invoke() {
        viewModel.effects.clear()
        return Unit
    }
}

/*
 * Empties the entire shared effects list, including any non-scary entries.
 */
package app.solvirio

internal class ClearScaryEffectsCoroutine(private val viewModel: SolviRioViewModel) {
    suspend operator fun invoke() {
        viewModel.effects.clear()
        return Unit
    }
}

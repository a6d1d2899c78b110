/*
 * Empties the category list in place without notifying typeEffectsLiveData observers.
 */
package app.solvirio

internal class ClearTypeEffectsCoroutine(private val viewModel: SolviRioViewModel) : suspend () -> Unit {
    override suspend operator fun invoke() {
        viewModel.typeEffects.clear()
        return Unit
    }
}

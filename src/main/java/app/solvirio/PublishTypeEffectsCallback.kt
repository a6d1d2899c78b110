/*
 * Publishes typeEffects through setValue, which requires the main thread; ignores the Boolean.
 */
package app.solvirio

internal class PublishTypeEffectsCallback(private val viewModel: SolviRioViewModel) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        viewModel.typeEffectsLiveData.setValue(viewModel.typeEffects)
        return Unit
    }
}

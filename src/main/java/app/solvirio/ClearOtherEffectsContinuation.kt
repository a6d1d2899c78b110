/*
 * Clears every entry from the view model's effects list, not only the other-category ones.
 */
package app.solvirio

fun clearOtherEffects(viewModel: SolviRioViewModel) {
    viewModel.effects.clear()
}

/*
 * Empties the view model's effects list, removing every entry whichever loader added it.
 */
package app.solvirio

fun clearAllEffects(viewModel: SolviRioViewModel) {
    viewModel.effects.clear()
}

/*
 * Removes all items from the view model's effects list, including ones that are not people
 * effects.
 */
package app.solvirio

fun clearPeopleEffects(viewModel: SolviRioViewModel) {
    viewModel.effects.clear()
}

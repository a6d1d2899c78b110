/*
 * Fills the category list with five titles, the first flagged true and the rest false. As a
 * suspend () -> Boolean it can be passed wherever such a lambda is expected. Calling it twice
 * without clearing doubles the list.
 */
package app.solvirio

import android.content.Context
import app.model.EffectCategory
import com.raldanix.recorder.voicerecorder.R

internal class LoadTypeEffectsCoroutine(private val viewModel: SolviRioViewModel, private val context: Context) : suspend () -> Boolean {
    override suspend operator fun invoke(): Boolean {
        // This order matches SolviRioPagerAdapter positions 0 to 4: all, robot, people, scary,
        // other.
        viewModel.typeEffects.add(EffectCategory(context.getString(R.string.all_effects), true))
        viewModel.typeEffects.add(EffectCategory(context.getString(R.string.robot_effects), false))
        viewModel.typeEffects.add(EffectCategory(context.getString(R.string.people_effects), false))
        viewModel.typeEffects.add(EffectCategory(context.getString(R.string.scary_effects), false))
        return viewModel.typeEffects.add(EffectCategory(context.getString(R.string.other_effects), false))
    }
}

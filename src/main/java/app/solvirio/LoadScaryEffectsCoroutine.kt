/*
 * Appends six scary effects to the shared effects list in this order, without clearing or
 * deduplicating it. ClearScaryEffectsCoroutine empties the whole list before a reload.
 */
package app.solvirio

import android.content.Context
import app.model.EffectItem
import com.raldanix.recorder.voicerecorder.R

internal class LoadScaryEffectsCoroutine(private val viewModel: SolviRioViewModel, private val context: Context) {
    suspend operator fun invoke(): Boolean {
        // Each title is read from string resources at call time, so the context must still be
        // usable when this runs.
        viewModel.effects.add(EffectItem(context.getString(R.string.monster), 4, "monster", R.drawable.ic_item_monster_ex, 0, false))
        viewModel.effects.add(EffectItem(context.getString(R.string.alien), 20, "alien", R.drawable.ic_item_alien_ex, 0, false))
        viewModel.effects.add(EffectItem(context.getString(R.string.death), 9, "death", R.drawable.ic_item_death_ex, 0, false))
        viewModel.effects.add(EffectItem(context.getString(R.string.extraterrestrial), 16, "extraterrestrial", R.drawable.ic_item_extraterrestrial_ex, 0, false))
        viewModel.effects.add(EffectItem(context.getString(R.string.zombie), 18, "zombie", R.drawable.ic_item_zombie_ex, 0, false))
        // Only the last add's result is returned; ArrayList.add returns true, so it signals no
        // failure.
        return viewModel.effects.add(EffectItem(context.getString(R.string.small_alien), 21, "smallalien", R.drawable.ic_item_smallalien_ex, 0, false))
    }
}

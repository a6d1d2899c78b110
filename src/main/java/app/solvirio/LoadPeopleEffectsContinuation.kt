/*
 * Appends five effects, nervous, drunk, child, underwater and villain, to the view model's effects
 * list, each as an EffectItem with a localized label, a numeric id, a key and a preview drawable,
 * all with isActive false.
 */
package app.solvirio

import android.content.Context
import app.model.EffectItem
import com.raldanix.recorder.voicerecorder.R

/**
 * The Boolean is just the villain add's result, and since nothing is cleared first, calling this
 * on a filled list appends after what is already there.
 */
fun loadPeopleEffects(viewModel: SolviRioViewModel, context: Context): Boolean {
    val effects = viewModel.effects
    val nervousString = context.getString(R.string.nervous)
    val nervousEffect =
        EffectItem(
            effectName = nervousString,
            effectId = 5,
            versionElement = "nervous",
            R.drawable.ic_item_nervous_ex,
            0,
            false
        )
    effects.add(nervousEffect)
    val drunkString = context.getString(R.string.drunk)
    val drunkEffect =
        EffectItem(
            effectName = drunkString,
            effectId = 6,
            versionElement = "drunk",
            R.drawable.ic_item_drunk_ex,
            0,
            false
        )
    effects.add(drunkEffect)
    val childString = context.getString(R.string.child)
    val childEffect =
        EffectItem(
            effectName = childString,
            effectId = 8,
            versionElement = "child",
            R.drawable.ic_item_child_ex,
            0,
            false
        )
    effects.add(childEffect)
    // Here ids rise in list order (5, 6, 8, 15, 17), unlike in the full and other loaders, yet id
    // 0 for normal never appears.
    val underwaterString = context.getString(R.string.underwater)
    val underwaterEffect =
        EffectItem(
            effectName = underwaterString,
            effectId = 15,
            versionElement = "underwater",
            R.drawable.ic_item_underwater_ex,
            0,
            false
        )
    effects.add(underwaterEffect)
    val villainString = context.getString(R.string.villain)
    val villainEffect =
        EffectItem(
            effectName = villainString,
            effectId = 17,
            versionElement = "villain",
            R.drawable.ic_item_villain_ex,
            0,
            false
        )
    return effects.add(villainEffect)
}

/*
 * Appends a nine-effect subset of the voice effect catalogue to the view model's effects list,
 * building each EffectItem from a localized label, a numeric id, a key string and a preview
 * drawable. Ids and keys match the same effects in the full loader, but the order here is its own.
 * The list is not cleared, so earlier contents stay ahead of these entries.
 */
package app.solvirio

import android.content.Context
import app.model.EffectItem
import com.raldanix.recorder.voicerecorder.R

/**
 * Returns only the result of the final villain add, and the other eight add results are ignored.
 */
fun loadOtherEffects(viewModel: SolviRioViewModel, context: Context): Boolean {
    val effects = viewModel.effects
    val heliumString = context.getString(R.string.helium)
    // Unlike the full loader this list has no normal entry, and every item passes false for
    // isActive, so no entry in this subset is active after loading.
    val heliumEffect =
        EffectItem(
            effectName = heliumString, effectId = 1, versionElement = "helium", R.drawable.ic_item_helium_ex, 0,
            isActive = false
        )
    effects.add(heliumEffect)
    val hexafluorideString = context.getString(R.string.hexafluoride)
    val hexafluorideEffect =
        EffectItem(
            effectName = hexafluorideString,
            effectId = 12,
            versionElement = "hexafluoride",
            R.drawable.ic_item_hexafluoride_ex,
            0,
            false
        )
    effects.add(hexafluorideEffect)
    val caveString = context.getString(R.string.cave)
    val caveEffect =
        EffectItem(
            effectName = caveString,
            effectId = 3,
            versionElement = "cave",
            R.drawable.ic_item_cave_ex,
            0,
            false
        )
    effects.add(caveEffect)
    // Backchipmunk, last in the full loader, comes fourth here, so on an empty list it lands at
    // index 3 with id 22.
    val backchipmunkString = context.getString(R.string.back_chipmunks)
    val backchipmunkEffect =
        EffectItem(
            effectName = backchipmunkString,
            effectId = 22,
            versionElement = "backchipmunk",
            R.drawable.ic_item_backchipmunk_ex,
            0,
            false
        )
    effects.add(backchipmunkEffect)
    val squirrelString = context.getString(R.string.squirrel)
    val squirrelEffect =
        EffectItem(
            effectName = squirrelString,
            effectId = 7,
            versionElement = "squirrel",
            R.drawable.ic_item_squirrel_ex,
            0,
            false
        )
    effects.add(squirrelEffect)
    val telephoneString = context.getString(R.string.telephone)
    val telephoneEffect =
        EffectItem(
            effectName = telephoneString,
            effectId = 14,
            versionElement = "telephone",
            R.drawable.ic_item_telephone_ex,
            0,
            false
        )
    effects.add(telephoneEffect)
    val smallAlienString = context.getString(R.string.small_alien)
    val smallAlienEffect =
        EffectItem(
            effectName = smallAlienString,
            effectId = 21,
            versionElement = "smallalien",
            R.drawable.ic_item_smallalien_ex,
            0,
            false
        )
    effects.add(smallAlienEffect)
    val megaphoneString = context.getString(R.string.megaphone)
    val megaphoneEffect =
        EffectItem(
            effectName = megaphoneString,
            effectId = 19,
            versionElement = "megaphone",
            R.drawable.ic_item_megaphone_ex,
            0,
            false
        )
    effects.add(megaphoneEffect)
    // Villain with id 17 ends this list and also ends the people loader's list, so running both
    // loaders without clearing holds it twice.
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

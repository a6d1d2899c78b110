/*
 * Appends the full catalogue of voice effects to the view model's effects list, one EffectItem per
 * effect, each pairing a localized label read through the Context with a numeric id, a lowercase
 * key and a preview drawable. Entries go in a fixed display order that differs from id order, so
 * list position and effectId cannot stand in for each other. Nothing is cleared first, so unless
 * the list was emptied beforehand, earlier entries stay in front and repeated calls add the same
 * effects again.
 */
package app.solvirio

import android.content.Context
import app.model.EffectItem
import com.raldanix.recorder.voicerecorder.R

/**
 * Returns only the outcome of the last add call, since every earlier add result is discarded, so
 * the Boolean says nothing about the other twenty entries. The context must resolve every string
 * resource used here.
 */
fun loadAllEffects(viewModel: SolviRioViewModel, context: Context): Boolean {
    val effects = viewModel.effects
    // Normal goes first with id 0 and is the only entry built with isActive true, so it is the one
    // active entry once loading finishes.
    val normalEffect =
        EffectItem(effectName = context.getString(R.string.normal), effectId = 0, versionElement = "normal", R.drawable.ic_item_effect_example, 0, true)
    effects.add(normalEffect)
    val robotString = context.getString(R.string.robot)
    // Robot carries id 2 but sits ahead of helium with id 1, so when the list started empty,
    // effects[1].effectId is 2, not 1.
    val robotEffect =
        EffectItem(
            effectName = robotString, effectId = 2, versionElement = "robot", R.drawable.ic_item_robot_ex, 0,
            isActive = false
        )
    effects.add(robotEffect)
    val heliumString = context.getString(R.string.helium)
    val heliumEffect =
        EffectItem(
            effectName = heliumString, effectId = 1, versionElement = "helium", R.drawable.ic_item_helium_ex, 0,
            isActive = false
        )
    effects.add(heliumEffect)
    val heliumHexafluorideString = context.getString(R.string.hexafluoride)
    // Positional arguments after the named ones compile only because each named argument stays in
    // its declared slot, so reordering the named arguments here would break the call.
    val hexafluorideEffect =
        EffectItem(
            effectName = heliumHexafluorideString,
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
    val bigrobotString = context.getString(R.string.big_robot)
    // Ids 13 and 16 follow 6 here, and the ids used run from 0 to 22 with 10 and 11 absent, so id
    // values cannot be used as list indexes.
    val bigrobotEffect =
        EffectItem(
            effectName = bigrobotString,
            effectId = 13,
            versionElement = "bigrobot",
            R.drawable.ic_item_big_robot_ex,
            0,
            false
        )
    effects.add(bigrobotEffect)
    val extraterrestrialString = context.getString(R.string.extraterrestrial)
    val extraterrestrialEffect =
        EffectItem(
            effectName = extraterrestrialString,
            effectId = 16,
            versionElement = "extraterrestrial",
            R.drawable.ic_item_extraterrestrial_ex,
            0,
            false
        )
    effects.add(extraterrestrialEffect)
    val monsterString = context.getString(R.string.monster)
    val monsterEffect =
        EffectItem(
            effectName = monsterString,
            effectId = 4,
            versionElement = "monster",
            R.drawable.ic_item_monster_ex,
            0,
            false
        )
    effects.add(monsterEffect)
    // From robot onward every entry passes false for isActive, so loading marks no effect active
    // other than normal.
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
    val zombieString = context.getString(R.string.zombie)
    val zombieEffect =
        EffectItem(
            effectName = zombieString,
            effectId = 18,
            versionElement = "zombie",
            R.drawable.ic_item_zombie_ex,
            0,
            false
        )
    effects.add(zombieEffect)
    // Counting from 0 on an empty list, child lands at position 13 with id 8, another case where
    // position and id diverge.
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
    // Death, with id 9, is added only by this full loader, because the other and people loaders
    // leave it out.
    val deathString = context.getString(R.string.death)
    val deathEffect =
        EffectItem(
            effectName = deathString,
            effectId = 9,
            versionElement = "death",
            R.drawable.ic_item_death_ex,
            0,
            false
        )
    effects.add(deathEffect)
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
    effects.add(villainEffect)
    val alienString = context.getString(R.string.alien)
    val alienEffect =
        EffectItem(
            effectName = alienString,
            effectId = 20,
            versionElement = "alien",
            R.drawable.ic_item_alien_ex,
            0,
            false
        )
    effects.add(alienEffect)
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
    // Smallalien and backchipmunk also appear in the other loader with the same ids and keys, so
    // the two lists agree on them.
    val smallalienString = context.getString(R.string.small_alien)
    val smallalienEffect =
        EffectItem(
            effectName = smallalienString,
            effectId = 21,
            versionElement = "smallalien",
            R.drawable.ic_item_smallalien_ex,
            0,
            false
        )
    effects.add(smallalienEffect)
    val backchipmunkString = context.getString(R.string.back_chipmunks)
    // The twenty-first entry is added inside the return, so its add result becomes the function's
    // result, and a list that started empty ends with size 21.
    return effects.add(
        EffectItem(
            effectName = backchipmunkString,
            effectId = 22,
            versionElement = "backchipmunk",
            R.drawable.ic_item_backchipmunk_ex,
            0,
            false
        )
    )
}

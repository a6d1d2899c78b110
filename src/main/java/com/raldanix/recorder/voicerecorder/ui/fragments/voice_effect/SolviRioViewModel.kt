/*
 * Builds the voice-effect catalogue: one call produces the five effect categories, and five more
 * calls each build one category's list of effect entries from string and drawable resources. Each
 * builder passes three lambdas to executeAsync on the lifecycleScope of the given Context: one
 * that clears, one that adds the entries, and one that assigns the result to that builder's own
 * MutableLiveData. The effect builders also return their list at once and point the listEffects
 * field at it, so a caller can hold the list while observers wait for the LiveData. The Context
 * must be a LifecycleOwner, since every method casts it to one. Effect entries recur across
 * categories with the same number and key, so an entry changed in one builder must be changed in
 * every builder that repeats it.
 */
package com.raldanix.recorder.voicerecorder.ui.fragments.voice_effect

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.executeAsync
import app.model.EffectItem as EffectModel
import app.model.EffectCategory as TypeEffectModel
import com.raldanix.recorder.voicerecorder.ui.base.BaseViewModel

/**
 * Every field is a public var, and the lambdas read the LiveData fields and listType when they
 * run, so a getter writes to whatever object the field holds at that moment, not the one it held
 * when the getter was called.
 */
class SolviRioViewModel : BaseViewModel() {
    /**
     * Refilled in place by getTypeEffects rather than replaced, so it stays the same list object
     * across calls and holds five categories after one completed call.
     */
    var listType = mutableListOf<TypeEffectModel>()
    /**
     * Receives listType itself, not a copy, so observers of an earlier value see that list change
     * when getTypeEffects runs again.
     */
    var liveType = MutableLiveData<List<TypeEffectModel>>()

    /**
     * The list most recently loaded by one of the five effect getters. Each getter puts a new list
     * here, fills it with its own category and returns it. A list returned earlier keeps its own
     * category when another getter runs.
     */
    var listEffects = mutableListOf<EffectModel>()
    var listRobotEffects = mutableListOf<EffectModel>()

    /**
     * Each of these five holders is assigned by exactly one getter, the one named for the same
     * category, and only in that getter's last lambda. None has a value before its getter has been
     * called, so an observer gets nothing until then.
     */
    var liveAllEffects = MutableLiveData<List<EffectModel>>()
    var liveRobotEffects = MutableLiveData<List<EffectModel>>()
    var livePeopleEffects = MutableLiveData<List<EffectModel>>()
    var liveScaryEffects = MutableLiveData<List<EffectModel>>()
    var liveOtherEffects = MutableLiveData<List<EffectModel>>()

    /**
     * Produces five categories in the same order as the five effect getters below: all, robot,
     * people, scary, other. Only the first is built with true as its second argument and the other
     * four get false. It returns nothing, so callers get the result only through liveType.
     */
    fun getTypeEffects(context: Context) {
        // The cast throws ClassCastException for a Context that is not a LifecycleOwner, such as
        // the application context. The job lambda clears listType because this method appends to a
        // shared field: if two calls ran their adds with no clear between them, the list would
        // hold ten categories instead of five.
        executeAsync((context as LifecycleOwner).lifecycleScope, job = {
            listType.clear()
        }, background = {
            listType.add(
                TypeEffectModel(
                    context.getString(R.string.all_effects), true
                )
            )
            listType.add(
                TypeEffectModel(
                    context.getString(R.string.robot_effects), false

                )
            )
            listType.add(
                TypeEffectModel(
                    context.getString(R.string.people_effects), false

                )
            )
            listType.add(
                TypeEffectModel(
                    context.getString(R.string.scary_effects), false

                )
            )
            listType.add(
                TypeEffectModel(
                    context.getString(R.string.other_effects), false

                )
            )
        }) {
            // MutableLiveData.setValue must run on the main thread, so executeAsync has to run
            // this last lambda there.
            liveType.value = listType
        }
    }

    /**
     * Returns all 21 effects: the 20 that appear in the category getters below, plus the entry
     * numbered 0 with key normal. That entry is the only one in this file built with true as its
     * last argument, and it belongs to no other category. Villain (17) and smallalien (21) each
     * appear in two categories, so the category lists together hold 22 entries but only 20
     * distinct ones. List order is insertion order, not numeric: 0, 2, 1, 12, 3 and so on.
     */
    fun getAllEffects(context: Context): List<EffectModel> {
        // The local listEffects shadows the field: also points the field at the new list, but
        // every lambda below captures the local. If another getter later replaces the field, this
        // call still fills and publishes its own list. For example, calling getAllEffects and then
        // getRobotEffects leaves the field on the 2-entry robot list, while liveAllEffects still
        // gets the 21 entries.
        val listEffects = mutableListOf<EffectModel>().also { this.listEffects = it }
        // As in getTypeEffects, the completion block publishes the filled list through
        // liveAllEffects; the returned list is still being filled when this returns.
        executeAsync((context as LifecycleOwner).lifecycleScope, job = {
            listEffects.clear()

        }, background = {
            listEffects.add(
                EffectModel(
                    0,
                    context.getString(R.string.normal),
                    "normal",
                    R.drawable.ic_item_effect_example,
                    0,
                    true
                )
            )

            listEffects.add(
                EffectModel(
                    2,
                    context.getString(R.string.robot),
                    "robot",
                    R.drawable.ic_item_robot_ex,
                    0,
                    false
                )
            )

            listEffects.add(
                EffectModel(
                    1,
                    context.getString(R.string.helium),
                    "helium",
                    R.drawable.ic_item_helium_ex,
                    0,
                    false
                )
            )

            listEffects.add(
                EffectModel(
                    12,
                    context.getString(R.string.hexafluoride),
                    "hexafluoride",
                    R.drawable.ic_item_hexafluoride_ex,
                    0,
                    false
                )
            )

            listEffects.add(
                EffectModel(
                    3,
                    context.getString(R.string.cave),
                    "cave",
                    R.drawable.ic_item_cave_ex,
                    0,
                    false
                )
            )

            listEffects.add(
                EffectModel(
                    6,
                    context.getString(R.string.drunk),
                    "drunk",
                    R.drawable.ic_item_drunk_ex,
                    0,
                    false
                )
            )

            listEffects.add(
                EffectModel(
                    13,
                    context.getString(R.string.big_robot),
                    "bigrobot",
                    R.drawable.ic_item_big_robot_ex,
                    0,
                    false
                )
            )

            listEffects.add(
                EffectModel(
                    16,
                    context.getString(R.string.extraterrestrial),
                    "extraterrestrial",
                    R.drawable.ic_item_extraterrestrial_ex,
                    0,
                    false
                )
            )

            listEffects.add(
                EffectModel(
                    4,
                    context.getString(R.string.monster),
                    "monster",
                    R.drawable.ic_item_monster_ex,
                    0,
                    false
                )
            )

            listEffects.add(
                EffectModel(
                    5,
                    context.getString(R.string.nervous),
                    "nervous",
                    R.drawable.ic_item_nervous_ex,
                    0,
                    false
                )
            )

            listEffects.add(
                EffectModel(
                    14,
                    context.getString(R.string.telephone),
                    "telephone",
                    R.drawable.ic_item_telephone_ex,
                    0,
                    false
                )
            )

            listEffects.add(
                EffectModel(
                    15,
                    context.getString(R.string.underwater),
                    "underwater",
                    R.drawable.ic_item_underwater_ex,
                    0,
                    false
                )
            )

            listEffects.add(
                EffectModel(
                    18,
                    context.getString(R.string.zombie),
                    "zombie",
                    R.drawable.ic_item_zombie_ex,
                    0,
                    false
                )
            )

            listEffects.add(
                EffectModel(
                    8,
                    context.getString(R.string.child),
                    "child",
                    R.drawable.ic_item_child_ex,
                    0,
                    false
                )
            )

            listEffects.add(
                EffectModel(
                    19,
                    context.getString(R.string.megaphone),
                    "megaphone",
                    R.drawable.ic_item_megaphone_ex,
                    0,
                    false
                )
            )

            listEffects.add(
                EffectModel(
                    9,
                    context.getString(R.string.death),
                    "death",
                    R.drawable.ic_item_death_ex,
                    0,
                    false
                )
            )

            listEffects.add(
                EffectModel(
                    17,
                    context.getString(R.string.villain),
                    "villain",
                    R.drawable.ic_item_villain_ex,
                    0,
                    false
                )
            )
            listEffects.add(
                EffectModel(
                    20,
                    context.getString(R.string.alien),
                    "alien",
                    R.drawable.ic_item_alien_ex,
                    0,
                    false
                )
            )

            listEffects.add(
                EffectModel(
                    7,
                    context.getString(R.string.squirrel),
                    "squirrel",
                    R.drawable.ic_item_squirrel_ex,
                    0,
                    false
                )
            )
            listEffects.add(
                EffectModel(
                    21,
                    context.getString(R.string.small_alien),
                    "smallalien",
                    R.drawable.ic_item_smallalien_ex,
                    0,
                    false
                )
            )
            listEffects.add(
                EffectModel(
                    22,
                    context.getString(R.string.back_chipmunks),
                    "backchipmunk",
                    R.drawable.ic_item_backchipmunk_ex,
                    0,
                    false
                )
            )
        }) {
            // The list is complete only here, after the background block has run.
            liveAllEffects.value = listEffects
        }
        // The list returned here is listEffects itself, filled through executeAsync after this
        // returns. It is not a separate copy.
        return listEffects
    }

    /**
     * Returns the two robot entries, numbered 2 and 13, with the same number, key and drawable as
     * their copies in getAllEffects.
     */
    fun getRobotEffects(context: Context): List<EffectModel> {
        // The same shadowing as in getAllEffects applies here. After this line the field refers to
        // this list, and it does so only until the next effect getter runs.
        val listEffects = mutableListOf<EffectModel>().also { this.listEffects = it }
        // Fills a new list, so whatever an earlier getter put in its own list is left alone.
        executeAsync((context as LifecycleOwner).lifecycleScope, job = {
            listEffects.clear()
        }, background = {

            listEffects.add(
                EffectModel(
                    2,
                    context.getString(R.string.robot),
                    "robot",
                    R.drawable.ic_item_robot_ex,
                    0,
                    false
                )
            )

            listEffects.add(
                EffectModel(
                    13,
                    context.getString(R.string.big_robot),
                    "bigrobot",
                    R.drawable.ic_item_big_robot_ex,
                    0,
                    false
                )
            )

        }) {
            // Publishes only to liveRobotEffects, so calling this getter leaves whatever list
            // liveAllEffects last received in place.
            liveRobotEffects.value = listEffects
        }
        // This call's own list is returned, so holding it across category switches keeps showing
        // this category.
        return listEffects
    }

    /**
     * Returns five entries numbered 5, 6, 8, 15 and 17. Villain (17) also appears in
     * getOtherEffects, so a change to that entry must be made there, here and in getAllEffects.
     */
    fun getPeopleEffects(context: Context): List<EffectModel> {
        // The field is written here before executeAsync is called, so code that reads listEffects
        // right after this call sees this category's list, whose entries arrive only through
        // executeAsync.
        val listEffects = mutableListOf<EffectModel>().also { this.listEffects = it }
        // Fills a new list with this category, so an earlier getter's list is left alone.
        executeAsync((context as LifecycleOwner).lifecycleScope, job = {
            listEffects.clear()
        }, background = {

            listEffects.add(
                EffectModel(
                    5,
                    context.getString(R.string.nervous),
                    "nervous",
                    R.drawable.ic_item_nervous_ex,
                    0,
                    false
                )
            )


            listEffects.add(
                EffectModel(
                    6,
                    context.getString(R.string.drunk),
                    "drunk",
                    R.drawable.ic_item_drunk_ex,
                    0,
                    false
                )
            )

            listEffects.add(
                EffectModel(
                    8,
                    context.getString(R.string.child),
                    "child",
                    R.drawable.ic_item_child_ex,
                    0,
                    false
                )
            )

            listEffects.add(
                EffectModel(
                    15,
                    context.getString(R.string.underwater),
                    "underwater",
                    R.drawable.ic_item_underwater_ex,
                    0,
                    false
                )
            )

            listEffects.add(
                EffectModel(
                    17,
                    context.getString(R.string.villain),
                    "villain",
                    R.drawable.ic_item_villain_ex,
                    0,
                    false
                )
            )

        }) {
            // Each call publishes a new list object, so livePeopleEffects observers get a fresh
            // list on every call rather than an update to the old one.
            livePeopleEffects.value = listEffects
        }
        // This call's own list is returned, not a copy.
        return listEffects
    }

    /**
     * Returns six entries numbered 4, 20, 9, 16, 18 and 21. Smallalien (21) also appears in
     * getOtherEffects, and all six also appear in getAllEffects.
     */
    fun getScaryEffects(context: Context): List<EffectModel> {
        // Once the last lambda has run, the field and liveScaryEffects refer to the same list,
        // provided no other getter has replaced the field in between.
        val listEffects = mutableListOf<EffectModel>().also { this.listEffects = it }
        // Fills a new list with this category, so an earlier getter's list is left alone.
        executeAsync((context as LifecycleOwner).lifecycleScope, job = {
            listEffects.clear()
        }, background = {

            listEffects.add(
                EffectModel(
                    4,
                    context.getString(R.string.monster),
                    "monster",
                    R.drawable.ic_item_monster_ex,
                    0,
                    false
                )
            )

            listEffects.add(
                EffectModel(
                    20,
                    context.getString(R.string.alien),
                    "alien",
                    R.drawable.ic_item_alien_ex,
                    0,
                    false
                )
            )

            listEffects.add(
                EffectModel(
                    9,
                    context.getString(R.string.death),
                    "death",
                    R.drawable.ic_item_death_ex,
                    0,
                    false
                )
            )

            listEffects.add(
                EffectModel(
                    16,
                    context.getString(R.string.extraterrestrial),
                    "extraterrestrial",
                    R.drawable.ic_item_extraterrestrial_ex,
                    0,
                    false

                )
            )

            listEffects.add(
                EffectModel(
                    18,
                    context.getString(R.string.zombie),
                    "zombie",
                    R.drawable.ic_item_zombie_ex,
                    0,
                    false
                )
            )

            listEffects.add(
                EffectModel(
                    21,
                    context.getString(R.string.small_alien),
                    "smallalien",
                    R.drawable.ic_item_smallalien_ex,
                    0,
                    false
                )
            )

        }) {
            // Published once per call, so a scary list that a caller kept from an earlier call is
            // not changed by later calls.
            liveScaryEffects.value = listEffects
        }
        // This call's own list is returned, not a copy.
        return listEffects
    }

    /**
     * Returns the largest category, nine entries numbered 1, 12, 3, 22, 7, 14, 21, 19 and 17. Of
     * these, 21 also appears in getScaryEffects and 17 in getPeopleEffects.
     */
    fun getOtherEffects(context: Context): List<EffectModel> {
        // Adding a new effect here alone would leave it out of getAllEffects, whose list is
        // written out separately rather than built from the category getters.
        val listEffects = mutableListOf<EffectModel>().also { this.listEffects = it }
        // Fills a new list with this category, so an earlier getter's list is left alone.
        executeAsync((context as LifecycleOwner).lifecycleScope, job = {
            listEffects.clear()
        }, background = {

            listEffects.add(
                EffectModel(
                    1,
                    context.getString(R.string.helium),
                    "helium",
                    R.drawable.ic_item_helium_ex,
                    0,
                    false
                )
            )

            listEffects.add(
                EffectModel(
                    12,
                    context.getString(R.string.hexafluoride),
                    "hexafluoride",
                    R.drawable.ic_item_hexafluoride_ex,
                    0,
                    false
                )
            )

            listEffects.add(
                EffectModel(
                    3,
                    context.getString(R.string.cave),
                    "cave",
                    R.drawable.ic_item_cave_ex,
                    0,
                    false
                )
            )

            listEffects.add(
                EffectModel(
                    22,
                    context.getString(R.string.back_chipmunks),
                    "backchipmunk",
                    R.drawable.ic_item_backchipmunk_ex,
                    0,
                    false
                )
            )

            listEffects.add(
                EffectModel(
                    7,
                    context.getString(R.string.squirrel),
                    "squirrel",
                    R.drawable.ic_item_squirrel_ex,
                    0,
                    false
                )
            )

            listEffects.add(
                EffectModel(
                    14,
                    context.getString(R.string.telephone),
                    "telephone",
                    R.drawable.ic_item_telephone_ex,
                    0,
                    false
                )
            )

            listEffects.add(
                EffectModel(
                    21,
                    context.getString(R.string.small_alien),
                    "smallalien",
                    R.drawable.ic_item_smallalien_ex,
                    0,
                    false
                )
            )

            listEffects.add(
                EffectModel(
                    19,
                    context.getString(R.string.megaphone),
                    "megaphone",
                    R.drawable.ic_item_megaphone_ex,
                    0,
                    false
                )
            )

            listEffects.add(
                EffectModel(
                    17,
                    context.getString(R.string.villain),
                    "villain",
                    R.drawable.ic_item_villain_ex,
                    0,
                    false
                )
            )

        }) {
            // This is the only assignment to liveOtherEffects, so its observers get a value only
            // after getOtherEffects has been called with a LifecycleOwner context.
            liveOtherEffects.value = listEffects
        }
        // This call's own list is returned, not a copy.
        return listEffects
    }


}

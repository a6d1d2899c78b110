/*
 * The second constructor takes the id before the name and forwards to the primary one; name is
 * fixed, while selected starts as isActive and can change.
 */
package app.model

/** One voice effect of a category page; [versionElement] is its key in assets/effects.json. */
class EffectItem(effectName: String, val effectId: Int, val versionElement: String, val icon: Int, val type: Int, isActive: Boolean) {
    constructor(id: Int, name: String, key: String, icon: Int, type: Int, isActive: Boolean) : this(name, id, key, icon, type, isActive)
    val name = effectName
    var selected = isActive
}

package app.model

/** One voice effect of a category page; [versionElement] is its key in assets/effects.json. */
class EffectItem(effectName: String, val effectId: Int, val versionElement: String, val icon: Int, val type: Int, isActive: Boolean) {
    val name = effectName
    var selected = isActive
}

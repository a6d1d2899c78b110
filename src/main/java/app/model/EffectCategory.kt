package app.model

/** A tab of the effects screen. */
class EffectCategory(val name: String, var selected: Boolean)

package app.solvirio

import androidx.lifecycle.t_2
import app.base.BaseViewModel
import app.model.EffectCategory
import app.model.EffectItem

/**
 * The lists are mutable and shared, and loaders and clearers mutate them in place.
 */
internal class SolviRioViewModel : BaseViewModel() {
    val effects: ArrayList<EffectItem> = arrayListOf()

    val typeEffects: ArrayList<EffectCategory> = arrayListOf()

    /**
     * Observers receive the typeEffects list itself.
     */
    val typeEffectsLiveData: t_2<List<EffectCategory>> = t_2()
}

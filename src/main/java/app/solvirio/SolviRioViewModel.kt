/*
 * Holds the mutable effect and category lists that the load and clear classes edit, plus LiveData
 * for categories.
 */
package app.solvirio

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.model.EffectCategory
import app.model.EffectItem

class SolviRioViewModel : BaseViewModel() {
    val effects: ArrayList<EffectItem> = arrayListOf()

    val typeEffects: ArrayList<EffectCategory> = arrayListOf()

    val typeEffectsLiveData: MutableLiveData<List<EffectCategory>> = MutableLiveData()
}

/*
 * Builds view models for a ViewModelProvider. create chooses a type from the requested class and
 * constructs it with no arguments. If the result extends BaseViewModel, create passes it the
 * injected context through initData. One instance is shared through injection.
 */
package com.raldanix.recorder.voicerecorder.ui.base

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.audio.files.AudioViewModel
import app.solvirio.SolviRioViewModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(private val context: Context) : ViewModelProvider.NewInstanceFactory(){

    /**
     * Only AudioViewModel and SolviRioViewModel can be built; any other class throws
     * IllegalArgumentException with its name.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val model: ViewModel = when {
            // True when modelClass is AudioViewModel or any supertype of it, so branch order
            // matters: a supertype common to both classes yields an AudioViewModel.
            modelClass.isAssignableFrom(AudioViewModel::class.java) -> {
                AudioViewModel()
            }

            modelClass.isAssignableFrom(SolviRioViewModel::class.java) -> {
                SolviRioViewModel()
            }

            else -> {
                throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
            }
        }
        if(model is BaseViewModel){
            model.initData(context)
        }
        return model as T
    }

}

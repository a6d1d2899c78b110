/*
 * Base for view models, holding a context set through initData, late-set navigation, scheduler and
 * fragment callback fields, and one CompositeDisposable that gathers subscriptions through
 * addDisposable.
 */
package com.raldanix.recorder.voicerecorder.ui.base

import android.content.Context
import androidx.lifecycle.ViewModel
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel: ViewModel() {
    lateinit var context: Context
    lateinit var navigation: Navigators
    lateinit var io: Scheduler
    lateinit var ui: Scheduler
    lateinit var fragmentCallback: IFragmentCallback

    private val mDisposable = CompositeDisposable()
    fun initData(context: Context){
        this.context = context
    }

    fun Disposable.addDisposable() {
        mDisposable.add(this)
    }

    override fun onCleared() {
        super.onCleared()
    }

    fun onDestroyView() {
        // clear disposes every gathered subscription but keeps the container usable, so
        // subscriptions added later are still collected.
        mDisposable.clear()
    }

}

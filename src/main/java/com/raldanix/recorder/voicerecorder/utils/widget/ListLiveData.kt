/*
 * LiveData that holds and publishes a whole List of T values.
 */
package com.raldanix.recorder.voicerecorder.utils.widget

import androidx.lifecycle.MutableLiveData

class ListLiveData<T> : MutableLiveData<List<T>>()

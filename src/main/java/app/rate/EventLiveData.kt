package app.rate

import androidx.lifecycle.MutableLiveData

/** A screen's one-off events (toast messages). */
class EventLiveData<T> : MutableLiveData<T>()

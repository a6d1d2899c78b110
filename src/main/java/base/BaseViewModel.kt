package base

import androidx.lifecycle.ViewModel

@Suppress("LeakingThis")
abstract class BaseViewModel : ViewModel() {

   /**
    * Final and empty, so subclasses cannot override onCleared().
    */
   public final override fun onCleared() {
    }
}

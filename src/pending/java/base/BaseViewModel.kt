package base

import androidx.lifecycle.h0_2

@Suppress("LeakingThis")
abstract class BaseViewModel : h0_2() {

   /**
    * Final and empty, so subclasses cannot override c().
    */
   public final override fun c() {
    }
}

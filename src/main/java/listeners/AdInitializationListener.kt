/*
 * Implements the Google Mobile Ads initialization callback with an empty body, so any caller
 * passing it gets no signal back.
 */
package listeners

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/**
 * No-op [OnInitializationCompleteListener]; the initialization result is ignored.
 */
class AdInitializationListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {}
}

/*
 * Passes the output path straight to the callback's onSuccess, unchanged.
 */
package conversion

import effect.EffectSession
import listeners.SuccessCallback

/** Hands the rendered file of [session]'s effect to [callback]. */
class ConversionListener(val session: EffectSession, val callback: SuccessCallback) {
    fun onConverted(path: String) = callback.onSuccess(path)
}

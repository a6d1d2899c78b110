/*
 * Turns a load result into a callback. The report params in result.a decide whether the listener
 * held in controller.f receives adData or an error message, and every branch skips the call when
 * that listener is null.
 */
package app.ads.nativead

import com.ironsource.sdk.controller.h_2
import com.ironsource.sdk.controller.n_2
import com.ironsource.sdk.k.c_2
import com.ironsource.sdk.k.f_2

class NativeAdLoadListener(
    val controller: f_2,
    val adData: c_2,
) : n_2.a_2 {
    override fun onReceive(result: h_2.a_2) {
        val adReportParams = result.a
        if (adReportParams == null) {
            val errMsg = "failed to load native ad: missing report params"
            val listener = controller.f
            if (listener != null) {
                listener.a(errMsg)
            }
            return
        }

        // A report without a success key counts as a failure.
        val success = adReportParams.optBoolean("success", false);
        if (success) {
            val listener = controller.f
            if (listener != null) {
                listener.a(adData)
            }
        } else {
            // Uses the report's reason text when present, else a generic message.
            val errMsg = adReportParams.optString("reason", "failed to load native ad: unexpected error");
            val listener = controller.f
            if (listener != null) {
                listener.a(errMsg)
            }
        }
    }
}

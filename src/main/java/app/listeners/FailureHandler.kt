/*
 * One adapter class implements several unrelated callback interfaces, and each callback casts the
 * untyped target to the type it needs and forwards the event to it. The constructor's kind only
 * affects listener invocation and every other callback ignores it, so a caller must pair the
 * target type with the callback that will fire, or the cast throws ClassCastException.
 */
package app.listeners

import android.view.View

import androidx.activity.result.ActivityResultCallback
import credentialsupport.HiddenActivity

import com.applovin.exoplayer2.c.i_2
import com.applovin.exoplayer2.i.c_2
import com.applovin.exoplayer2.i.k_2
import com.applovin.exoplayer2.l.p_2
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import com.raldanix.recorder.voicerecorder.ui.activities.list_record.ListRecordActivity
import com.vungle.ads.h_2
import com.vungle.ads.internal.e_2
import com.vungle.ads.l_2

import credentialsupport.CredentialErrors

import media.ListenerGroup

import playback.EventDispatcher

class FailureHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : OnFailureListener, EventDispatcher.Event, p_2.a_2, i_2.a_2, ActivityResultCallback<Any?>,
    e_2.b_2, ListenerGroup.Event {

    override fun releaseOutputBuffer(buffer: i_2) {
        c_2.a(target as c_2, buffer as k_2)
    }

    override fun onFailure(e: Exception) {
        val hiddenActivity = target as HiddenActivity
        // Only an ApiException whose status code is in the interrupted set is reported as
        // CREATE_INTERRUPTED; any other exception, including one that is not an ApiException,
        // falls to CREATE_UNKNOWN.
        val errType = (if (e is ApiException && CredentialErrors.interruptedStatusCodes.contains(e.statusCode)) "CREATE_INTERRUPTED" else "CREATE_UNKNOWN")
        val errDomPublicKeyRegMsg = "During create public key credential, fido registration failure: ${e.message}"
        hiddenActivity.a(hiddenActivity.a!!, errType, errDomPublicKeyRegMsg)
    }

    override fun invoke(listener: Any?) {
        // Only kind 1 forwards to a listener; any other kind does nothing.
        when (kind) {
            1 -> com.applovin.exoplayer2.a.a_2.q(
                target as com.applovin.exoplayer2.a.b_2.a_2,
                listener as com.applovin.exoplayer2.a.b_2
            )
            else -> {
                // Nothing to deliver for this event.
            }
        }
    }

    override fun onActivityResult(result: Any?) {
        val listRecordActivity = target as ListRecordActivity
        listRecordActivity.loadRecords()
    }

    override fun onImpression(view: View) {
        h_2.e(target as l_2, view)
    }
}

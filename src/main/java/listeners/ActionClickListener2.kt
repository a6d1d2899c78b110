/*
 * Branches on a. With kind 1 it finishes the activity in b, and with kind 4 it starts
 * RecordActivity from that activity. b must be an Activity for both kinds; any other kind does
 * nothing.
 */
package listeners

import android.content.Intent
import android.view.View
import com.raldanix.recorder.voicerecorder.ui.activities.record.RecordActivity

/** App click lambda; kind 4: the effects screen's "record" opens the record screen. */
class ActionClickListener2(@JvmField val b: Any, @JvmField val a: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (a) {
            1 -> (b as android.app.Activity).finish() // the folders screen's back
            4 -> (b as android.app.Activity).let { it.startActivity(Intent(it, RecordActivity::class.java)) }
        }
    }
}

package ui.click

import android.os.SystemClock
import android.view.View

abstract class ThrottledClickListener : View.OnClickListener {
    private var lastClickTime: Long = 0
    private var clickTime: Long = 0
    final override fun onClick(view: View) {
        // Uses elapsedRealtime so wall-clock changes cannot unblock or block clicks.
        clickTime = SystemClock.elapsedRealtime()
        // Clicks closer than 300 ms to the previous one are ignored
        if (clickTime - lastClickTime > 300)
            this.onItemClick(view)
        // The timestamp is updated even for ignored clicks, so steady rapid tapping keeps every
        // tap suppressed.
        lastClickTime = clickTime
    }

    abstract fun onItemClick(it: View)
}

package app.rate

import android.os.SystemClock
import android.view.View

/**
 * Drops any click that arrives within one second of the last accepted click on this listener.
 */
class SafeClickListener(private val onSafeCLick: (View) -> Unit) : View.OnClickListener {
    private var lastClickTime = 0L
    private val debounceMillis = 1000 // 1 detik jeda sebelum bisa diklik lagi

    override fun onClick(v: View) {
        val currentTime = android.os.SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime < debounceMillis) {
            // Jika belum melewati waktu debounce, abaikan klik ini
            return
        }
        // The time is read again, so the window starts after the checks, not at the tap.
        lastClickTime = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}

/*
 * On each received broadcast, tells the NetworkResponse callback whether the active network uses a
 * Wi-Fi, cellular or VPN transport.
 */
package app.rate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.raldanix.recorder.voicerecorder.NetworkResponse

class ConnectivityReceiver(private val callback: NetworkResponse) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        // The connectivity state is reported to the callback; null counts as not connected.
        callback.response(connectivityManager?.let { cm ->
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
            // With no active network the capabilities are null, and "== true" turns that null into
            // false.
            capabilities?.let {
                // Only these three transports count, so an active Ethernet or Bluetooth network
                // reports false.
                it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            }
        } == true)
    }
}

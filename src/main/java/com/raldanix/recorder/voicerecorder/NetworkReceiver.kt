/*
 * A broadcast receiver that checks the active network's transports on every broadcast it gets and
 * tells the callback whether any connection type was found.
 */
package com.raldanix.recorder.voicerecorder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class NetworkReceiver(private val callback: NetworkResponse) : BroadcastReceiver() {
    override fun onReceive(p0: Context, intent: Intent) {
        callback.response(getConnectionTypeYakin(p0) != 0)
    }

    /**
     * Returns 2 for Wi-Fi, 1 for cellular, 3 for Ethernet and 0 otherwise. The checks run in that
     * order, so a network with both Wi-Fi and cellular reports 2. A missing service or null
     * capabilities also give 0.
     */
    fun getConnectionTypeYakin(context: Context): Int {
        return (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.let {
            val network = it.activeNetwork
            val nwInfo = it.getNetworkCapabilities(network)
            nwInfo?.let { networkCapabilities ->
                return when {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 2        // WIFI
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 1    // Mobile data
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> 3    // Ethernet
                    else -> 0
                }
            }
        }?: 0
    }
}

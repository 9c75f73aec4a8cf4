package ru.priridex.key.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

/**
 * Calls [onAvailable] each time a network with internet access comes up while started (and once
 * at [start] when one is already up), so a connection dropped offline is made again. The call
 * comes on the system's connectivity thread.
 */
class NetworkObserver(context: Context, private val onAvailable: () -> Unit) {

    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            onAvailable.invoke()
        }
    }

    private var started = false

    fun start() {
        if (started) return
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, callback)
        started = true
    }

    fun stop() {
        if (!started) return
        connectivityManager.unregisterNetworkCallback(callback)
        started = false
    }
}

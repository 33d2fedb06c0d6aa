/*
 * A LiveData of connectivity: onActive seeds the value from the active network and registers the
 * default-network callback, and onInactive unregisters it, so updates arrive only while something
 * observes. The callback posts true when a network appears.
 */
package com.lorlemex.norlavik.namazmodule.view.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData

/**
 * Whether the device is online, updated by the default-network callback while observed.
 */
class KibleNetworkManager(context: Context) : LiveData<Boolean>() {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            postValue(true)
        }

        override fun onLost(network: Network) {
            // A lost network may already be replaced by another, so the state is read again
            // instead of posting false.
            postValue(isConnected())
        }
    }

    @Suppress("DEPRECATION")
    private fun isConnected(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true

    override fun onActive() {
        setValue(isConnected())
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(callback)
    }
}

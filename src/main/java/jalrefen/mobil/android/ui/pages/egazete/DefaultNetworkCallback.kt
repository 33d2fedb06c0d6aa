/*
 * Feeds network changes into EGazeteFragment. Each capability change stores the type read from the
 * ConnectivityManager and reports it to the fragment, and a lost network stores and reports -1.
 */
package jalrefen.mobil.android.ui.pages.egazete

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import jalrefen.mobil.core.utils.getNetworkType

/**
 * Keeps the e-paper page's network type (Wi-Fi, ethernet, cellular or -1) up to date.
 */
open class DefaultNetworkCallback(
    private val connectivityManager: ConnectivityManager,
    private val fragment: EGazeteFragment
) : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        // The field is written before the report, so code that reads fragment.networkType inside
        // onNetworkConnectionChanged already sees the new value.
        fragment.networkType = connectivityManager.getNetworkType()
        fragment.onNetworkConnectionChanged(fragment.networkType)
    }

    override fun onLost(network: Network) {
        fragment.networkType = -1
        fragment.onNetworkConnectionChanged(fragment.networkType)
    }
}

package jalrefen.mobil.android.ui.pages.egazete

import android.net.ConnectivityManager

/**
 * The same network-type watch, registered through a plain network request below API 24.
 */
class LegacyNetworkCallback(connectivityManager: ConnectivityManager, fragment: EGazeteFragment) :
    DefaultNetworkCallback(connectivityManager, fragment)

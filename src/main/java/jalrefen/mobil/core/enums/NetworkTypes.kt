package jalrefen.mobil.core.enums

import android.net.ConnectivityManager

/**
 * The kinds of network a device is on; value is the framework's network type.
 */
enum class NetworkTypes(val value: Int) {
    TYPE_WIFI(ConnectivityManager.TYPE_WIFI),
    TYPE_ETHERNET(ConnectivityManager.TYPE_ETHERNET),
    TYPE_CELLULAR(ConnectivityManager.TYPE_MOBILE)
}

/*
 * Drives ConnectivityReceiver with faked network states and records what its static listener is
 * told. changeTo sets the shadow ConnectivityManager's active network and then calls onReceive
 * directly, so each change is handled at once, in order. The listener is held statically, so
 * tearDown clears it after every test.
 */
package jalrefen.mobil.core.utils

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo

import org.robolectric.RuntimeEnvironment

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConnectivityReceiverTest {
    /**
     * Booleans and "type n" strings go into one list, so the order across both listener callbacks
     * can be checked together.
     */
    private val reports = mutableListOf<Any>()
    private val listener = object : ConnectivityReceiver.ConnectivityReceiverListener {
        override fun onNetworkConnectionChanged(isConnected: Boolean) {
            reports.add(isConnected)
        }

        override fun onNetworkConnectionChanged(networkType: Int) {
            reports.add("type $networkType")
        }
    }

    @After
    fun tearDown() {
        ConnectivityReceiver.setConnectivityReceiverListener(null)
    }

    private fun changeTo(info: NetworkInfo?) {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(info)
        // onReceive is called directly with a connectivity intent, so no real broadcast is needed.
        ConnectivityReceiver().onReceive(context, Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    @Test
    fun connectivityChangesReachTheListener() {
        ConnectivityReceiver.setConnectivityReceiverListener(listener)

        changeTo(null)
        changeTo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        changeTo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        changeTo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED))

        // Trace of the four changes: no network gives false, a disconnected wifi gives false, a
        // connected wifi gives true then its type, and a connected mobile network gives true then
        // the cellular type, six reports in all.
        assertEquals(
            listOf(false, false, true, "type ${jalrefen.mobil.core.enums.NetworkTypes.TYPE_WIFI.value}",
                true, "type ${jalrefen.mobil.core.enums.NetworkTypes.TYPE_CELLULAR.value}"),
            reports
        )
    }

    @Test
    fun aChangeWithNoListenerIsDropped() {
        // The change happens while no listener is set; setting one afterwards must not replay it,
        // so nothing is reported.
        changeTo(null)
        ConnectivityReceiver.connectivityReceiverListener = listener
        assertEquals(emptyList<Any>(), reports)
    }
}

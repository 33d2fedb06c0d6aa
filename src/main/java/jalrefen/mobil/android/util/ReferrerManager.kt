/*
 * Fetches the Play install referrer string and hands it to a callback at most once per install. A
 * boolean preference guards the lookup: once it is set, later calls return at once. Otherwise an
 * InstallReferrerClient connection is opened, and its setup response code picks the branch: the
 * referrer string on OK, null on any other code.
 */
package jalrefen.mobil.android.util

import android.content.Context
import android.net.Uri
import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import jalrefen.mobil.core.utils.editPref
import jalrefen.mobil.core.utils.getPref

object ReferrerManager {

    private const val PREF_REFERRER = "jalrefen.install.referrer.pref.is.already.asked"
    private const val TAG = "InstallReferrer"


    fun getInstallReferrer(context: Context, callback: (String?) -> Unit) {

        // Once a referrer has been delivered, this returns without invoking the callback at all,
        // so callers must not wait on it.
        if (context.getPref(PREF_REFERRER, false)) return

        val referrerClient = InstallReferrerClient.newBuilder(context).build()

        referrerClient.startConnection(object : InstallReferrerStateListener {

            override fun onInstallReferrerSetupFinished(responseCode: Int) {

                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        val response = referrerClient.installReferrer
                        val referrerUrl = response.installReferrer
                        Log.d(TAG, "Referrer: " + Uri.parse(referrerUrl))
                        callback(referrerUrl)
                        // The flag is written only in the OK branch and after the callback, so a
                        // failed setup leaves it false and the next call tries again.
                        context.editPref(PREF_REFERRER, true)

                        referrerClient.endConnection()
                    }
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        Log.e(TAG, "Feature not supported")
                        callback(null)

                    }
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        Log.e(TAG, "Service unavailable")
                        callback(null)
                    }
                    else -> {
                        Log.e(TAG, "Unknown error")
                        callback(null)
                    }
                }
            }

            // A disconnect only logs and does not invoke the callback.
            override fun onInstallReferrerServiceDisconnected() {
                Log.e(TAG, "Service disconnected")
            }
        })

    }


}

/*
 * Starts the app's SDKs once per process launch, but only in the main process, and keeps a Google
 * sign-in client that screens can fetch from the application object. Install-referrer and
 * attribution callbacks pass incoming deep links to DeeplinkNavigationHelper. The process
 * lifecycle observer and in-app purchase configuration are set up after the other SDKs.
 */
package jalrefen.mobil.android.application

import android.app.Application

import androidx.lifecycle.ProcessLifecycleOwner

import com.tortaren.dmpclient.DMP
import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.obsalio.NMActivityLifecycleCallbacks
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.taboola.android.TBLPublisherInfo
import com.taboola.android.Taboola
import com.yandex.mobile.ads.common.MobileAds

import dagger.hilt.android.HiltAndroidApp

import jalrefen.mobil.android.helper.DeeplinkNavigationHelper
import jalrefen.mobil.android.push.ObsalioManager
import jalrefen.mobil.android.util.AdjustManager
import jalrefen.mobil.android.util.AppUtils
import jalrefen.mobil.android.util.ReferrerManager

@HiltAndroidApp
class JalrefenApplication : Hilt_JalrefenApplication() {

    private lateinit var googleSignInClient: GoogleSignInClient


    override fun onCreate() {
        super.onCreate()
            // Application.onCreate runs in every process the app starts, so all setup below is
            // limited to the main process; secondary processes skip it entirely.
            if (AppUtils.isMainProcess(this)) {
                initializeObsalio()
                initializeAdjustSDK()
                initializeReferrer()
                initializeTaboolaSDK()
                initializeGoogleSignIn()
                initYandex()

                FacebookSdk.setAutoInitEnabled(true)
                FacebookSdk.fullyInitialize()

                // The ingest address is read from the dmp.ingest.url system property, and the
                // built-in address is used when that property is unset.
                DMP.setup(   this,
                    "YOUR_DMP_APP_ID",
                    System.getProperty("dmp.ingest.url", "https://ingest.do.tortaren.com/ingest/"),
                    true,
                    "tr"
                )

                ProcessLifecycleOwner.get().lifecycle.addObserver(
                    AppUtils.AppLifecycleObserver.init(this)
                )

                //add revenuecat integration
                Purchases.debugLogsEnabled = true
                Purchases.configure(PurchasesConfiguration.Builder(this, "YOUR_REVENUECAT_API_KEY").build())
            }
        }



    /**
     * googleSignInClient is assigned only by initializeGoogleSignIn in the main process, so
     * calling this in another process, or before onCreate, throws
     * UninitializedPropertyAccessException.
     */
    fun getGoogleSignInClient(): GoogleSignInClient {
        return googleSignInClient
    }

    private fun initializeGoogleSignIn() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com") // Buraya Web İstemci Kimliğinizi Ekleyin - Please add your Web Client ID here
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    private fun initYandex() {
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this) {}
    }


    private fun initializeObsalio() {
        registerActivityLifecycleCallbacks(NMActivityLifecycleCallbacks(this))
        ObsalioManager.initializeObsalio(this)
    }

    private fun initializeReferrer() {
        // The referrer callback may deliver null; only a non-null deeplink is handed to
        // navigation.
        ReferrerManager.getInstallReferrer(this) {
            it?.let { deeplink -> DeeplinkNavigationHelper.handleDeeplinkProcess(deeplink) }
        }
    }

    private fun initializeAdjustSDK() {
        // Unlike the referrer callback, the Adjust callback's value is passed to navigation
        // without a null check.
        AdjustManager.initializeAdjust(this) {
            DeeplinkNavigationHelper.handleDeeplinkProcess(uri = it)
        }
    }

    private fun initializeTaboolaSDK() {
        Taboola.init(
            TBLPublisherInfo("YOUR_TABOOLA_PUBLISHER_ID")
        )
    }
}

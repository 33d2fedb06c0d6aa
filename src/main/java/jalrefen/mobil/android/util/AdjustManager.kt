package jalrefen.mobil.android.util

import android.app.Application
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.google.firebase.messaging.FirebaseMessaging

object AdjustManager {

  private const val TAG = "AdjustManager"

  /**
   * Initializes the Adjust SDK with the provided application context.
   */
  fun initializeAdjust(
    application: Application,
    onDeferredDeeplinkAction: (uri: Uri) -> Unit,
  ) {
    Adjust.initSdk(
      AdjustConfig(
        application,
        "YOUR_ADJUST_APP_TOKEN",
        AdjustConfig.ENVIRONMENT_PRODUCTION,
      ).apply {
        // Only warnings and errors from the SDK reach logcat.
        setLogLevel(LogLevel.WARN)

        // Ties the SDK to the main process, whose name equals the package name.
        setProcessName(application.packageName)

        // Set the deferred deep link callback
        setOnDeferredDeeplinkResponseListener { uri ->
          Log.i(TAG, "Deferred deep link callback called!")
          Log.i(TAG, "Deep link URL: $uri")
          // The caller's action runs before the listener returns.
          onDeferredDeeplinkAction(uri)
          // The SDK is also told to open the link, so the link is handled in two places.
          true // Proceed with the deep link
        }
      }
    )

    // Register lifecycle observer
    ProcessLifecycleOwner.get().lifecycle.addObserver(AdjustLifecycleObserver)

    // Log Adjust state and adId for debugging purposes
    Adjust.isEnabled(application) { isEnabled ->
      Log.i(TAG, "AdjustState: $isEnabled")
    }
    Adjust.getAdid { adId: String? ->
      Log.i(TAG, "adId: $adId")
    }
  }

  /**
   * Lifecycle callbacks for tracking app states with Adjust SDK.
   */
  private object AdjustLifecycleObserver : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
      Adjust.onResume() // Track app resume
    }

    override fun onPause(owner: LifecycleOwner) {
      Adjust.onPause() // Track app pause
    }
  }

  /**
   * The token arrives asynchronously. On failure the push token is not set and the error is only
   * logged.
   */
  fun setAdjustToken(context: Context) {
    FirebaseMessaging.getInstance().token.addOnSuccessListener {
      Adjust.setPushToken(it, context)
    }.addOnFailureListener {
      Log.e(TAG, "Firebase Token Error: ${it.message}")
    }
  }
}

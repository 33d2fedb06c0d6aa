/*
 * Starts the third-party SDKs from an HApp instance: AdWords conversion reporting, Adjust
 * attribution, Google Tag Manager containers and BlueKai. The BlueKai instance built here is
 * stored on the HApp singleton and read back through getBlueKai. The lifecycle callbacks
 * registered in initializeAdjust drive Adjust, Facebook app activation, BlueKai resume and the
 * session timer, so none of those run until initializeAdjust has been called.
 */
package jalrefen.mobil.android.jalrefen;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.prisator.utils.L;
import com.bluekai.sdk.BlueKai;
import com.bluekai.sdk.listeners.DataPostedListener;
import com.facebook.appevents.AppEventsLogger;
import com.google.ads.conversiontracking.AdWordsConversionReporter;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.TagManager;

import jalrefen.mobil.android.jalrefen.utils.sessionhelper.SessionTimeHelper;

import java.util.concurrent.TimeUnit;

public class SdkHelper {

	final public static String GEMIUS_IDENTIFIER = "YOUR_GEMIUS_IDENTIFIER";
	final public static String GEMIUS_SERVER_PREFIX = "gatr.hit.gemius.pl";

	final public static String GOOGLE_ADWORDS_CONVERSATION_ID = "YOUR_ADWORDS_CONVERSION_ID";
	private static final String BLUEKAI_ANDROID_SITE_ID = "YOUR_BLUEKAI_SITE_ID";

	private SdkHelper() { // Utility class, private constructor
	}

	public static void initializeGoogleConversionTracking(HApp hApp) {
		// Sends one conversion ping with value "0.00"; the final false marks the conversion as not
		// repeatable.
		AdWordsConversionReporter.reportWithConversionId(hApp, GOOGLE_ADWORDS_CONVERSATION_ID, "YOUR_ADWORDS_CONVERSION_LABEL", "0.00", false);
	}

	public static void initializeAdjust(HApp hApp) {
		String appToken = "";
		String environment = "";
		// If either resource lookup throws, the exception is swallowed and AdjustConfig gets
		// whatever values were assigned before the failure.
		try {
			appToken = hApp.getString(R.string.adjust_app_token);
			// Only the exact text "yes" selects production; any other value, including a different
			// case, selects sandbox.
			environment = (hApp.getString(R.string.adjust_is_production_evironment).equals("yes")) ? AdjustConfig.ENVIRONMENT_PRODUCTION :
					AdjustConfig.ENVIRONMENT_SANDBOX;
		} catch (Exception e) {
			//do nothing
		}
		AdjustConfig config = new AdjustConfig(hApp, appToken, environment);
		config.setLogLevel(LogLevel.VERBOSE); // enable all logging
		Adjust.initSdk(config);
		// Registered after initSdk, so the Adjust.onResume and onPause calls in the callbacks
		// reach an already configured SDK.
		hApp.registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
	}

	public static void initializeGTM(HApp hApp) {
		TagManager tagManager = TagManager.getInstance(hApp);
		tagManager.setVerboseLoggingEnabled(true);

		// Prefers a saved or downloaded container over the bundled R.raw.gtm_container; the
		// callback gets whatever is available once 10000 ms pass.
		PendingResult<ContainerHolder> pendingResult = TagManager.getInstance(hApp).loadContainerPreferNonDefault(hApp.getString(
				R.string.gtm_container_id), R.raw.gtm_container);

		pendingResult.setResultCallback(new ResultCallback<ContainerHolder>() {
			@Override
			public void onResult(ContainerHolder containerHolder) {
				// The holder is published before the status check, so other code sees a holder
				// even after a failed load; refresh then asks it to fetch again.
				ContainerHolderSingleton.setContainerHolder(containerHolder);
				if (!containerHolder.getStatus().isSuccess()) {
					ContainerHolderSingleton.getContainerHolder().refresh();
					L.e("GTM - failure loading container");
				} else {
					L.wtf("GTM - successfully loaded container");
				}
			}
		}, 10000, TimeUnit.MILLISECONDS);
	}

	public static BlueKai getBlueKai() {
		return HApp.getH().getBlueKai();
	}

	public static void initializeBLueKai(final Activity logSource, final HApp hApp) {
		DataPostedListener dataPostedListener = new DataPostedListener() {
			@Override
			public void onDataPosted(boolean isSuccess, String message) {
				String logText[] = new String[]{
						"BlueKai:",
						"isSuccess:" + isSuccess,
						"Message:" + message
				};
				L.wtf(
						HConstants.LOGS_ENABLED_FOR_BLUEKAI && HConstants.IS_BLUEKAI_DEVELOPMENT_MODE_ENABLED,
						logText
				);
			}
		};

		// new Handler() binds to the calling thread's Looper, so this must run on a thread that
		// has one. Debug and test mode are off here because logging is gated by the HConstants
		// flags in the listener above.
		BlueKai instance = BlueKai.getInstance(
				logSource,
				hApp,
				false /* Debug for Bluekai is managed here */,
				false /* Test mode is managed here */,
				BLUEKAI_ANDROID_SITE_ID,
				"2.6.2",
				dataPostedListener,
				new Handler(),
				true
		);
		HApp.getH().setBlueKai(instance);
	}

	public static void initializeFireBase(HApp hApp) {
		// Nothing to initialize here
	}

	/**
	 * Every activity start and stop brackets the session timer, and every resume and pause is
	 * reported to Adjust.
	 */
	public static final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
		@Override
		public void onActivityStarted(Activity activity) {
			SessionTimeHelper.getInstance().startTimer();
		}

		@Override
		public void onActivityResumed(Activity activity) {
			// An exception from any of these calls skips the ones after it and goes to L.ex
			// instead of reaching the activity.
			try {
				Adjust.onResume();
				AppEventsLogger.activateApp(HApp.getH());
				getBlueKai().resume();
			} catch (Exception e) {
				L.ex(e);
			}
		}

		@Override
		public void onActivityPaused(Activity activity) {
			try {
				Adjust.onPause();
			} catch (Exception e) {
				L.ex(e);
			}
		}

		@Override
		public void onActivityStopped(Activity activity) {
			SessionTimeHelper.getInstance().stopTimer();
		}

		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		}

		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		}

		@Override
		public void onActivityDestroyed(Activity activity) {
		}
	}
}

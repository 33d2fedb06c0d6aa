/*
 * Runs the app's startup sequence against the backend SDK and applies its answers. sendInitRequest
 * waits one second, then registers the Firebase token for push and starts either a device
 * registration (no stored device ID) or the init and user-init requests directly; each success
 * handler saves results through ClientData under fixed keys and triggers follow-up requests.
 * Static fields share the token, version name and first-launch flag between these callbacks. A
 * persisted counter makes the segment request fire only on the last of the expected callbacks.
 * isForceUpdate compares the running version with the server's minimum and can end the process
 * through a dialog.
 */
package jalrefen.mobil.android.jalrefen.activities.main;

import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.prisator.CoreApp;
import com.prisator.clientdata.ClientData;
import com.prisator.ui.alerts.CoreAlertDialog;
import com.prisator.utils.L;
import com.prisator.utils.PrefHelper;
import com.norlavik.push.PushSdk;
import com.norlavik.push.RegisterCallback;
import com.google.firebase.iid.FirebaseInstanceId;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.HConstants;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.features.rateme.RateMePreferencesHelper;
import jalrefen.mobil.android.jalrefen.utils.CityListHelper;
import jalrefen.mobil.android.jalrefen.utils.ClearCacheHelper;
import jalrefen.mobil.android.jalrefen.utils.FirebaseHelper;
import jalrefen.mobil.android.jalrefen.utils.JalrefenHelper;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import tr.com.jalrefen.androidsdk.JalrefenSDK;
import tr.com.jalrefen.androidsdk.callback.DeviceInitCallback;
import tr.com.jalrefen.androidsdk.callback.FavoriteAuthorProfilesCallback;
import tr.com.jalrefen.androidsdk.callback.InitCallback;
import tr.com.jalrefen.androidsdk.callback.SegmentIntegerCallback;
import tr.com.jalrefen.androidsdk.callback.SegmentStringCallback;
import tr.com.jalrefen.androidsdk.callback.UserInitCallback;
import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.model.content.App;
import tr.com.jalrefen.androidsdk.response.authors.FavoriteAuthorResponse;
import tr.com.jalrefen.androidsdk.response.hurpass.SegmentIntegerResponse;
import tr.com.jalrefen.androidsdk.response.hurpass.SegmentStringResponse;
import tr.com.jalrefen.androidsdk.response.init.DeviceContentInit;
import tr.com.jalrefen.androidsdk.response.init.SuperContentInit;
import tr.com.jalrefen.androidsdk.response.init.UserContentInit;

/**
 * All state is static, so the values set by one sendInitRequest run are read by callbacks that
 * arrive later and are overwritten by the next run.
 */
public class MaInitHelper {

	/*Preference keys*/
	private static final String USER_TOKEN = "USER_TOKEN";

	/**
	 * Holds the epoch milliseconds of the last user-init success that sent a token; read to skip
	 * resending the token within seven days.
	 */
	private static final String USER_FIREBASE_WEEKLY_COUNTER = "USER_FIREBASE_WEEKLY_COUNTER";

	/**
	 * Persisted countdown set to 3 or 2 before the first request; each sendSegmentsRequest call
	 * decrements it and only a result of zero or below sends the request.
	 */
	private static final String USER_SEGMENT_REQUEST_COUNTER = "USER_SEGMENT_REQUEST_COUNTER";

	/*Variables*/
	private static String versionName;

	/**
	 * Token read at the start of each run; used for push registration and for the user-init call
	 * made after device registration.
	 */
	private static String fireBaseToken;

	/**
	 * Starts equal to fireBaseToken but is set to null when a token was sent less than eight days
	 * ago, so user-init then sends null instead of the token.
	 */
	private static String fireBaseTempToken;

	/**
	 * Set from whether a device ID was stored when the run began; read later by onFirstLaunch
	 * after the ID may already have been saved.
	 */
	private static boolean isFirstLaunch;

	/**
	 * Stays null until an init response arrives, then mirrors its comment flag.
	 */
	public static Boolean commentEnabled;

	/**
	 * Null helpers or no connection skip all requests: the key "98" is set to true and main
	 * content is enabled at once so the UI is not left waiting.
	 */
	static void sendInitRequest(final MaConnectionHelper connectionHelper, final MaNavigationHelper navigationHelper) {
		if (connectionHelper == null || navigationHelper == null
				|| !connectionHelper.isInternetAvailable()) {
			PrefHelper.putBoolean("98", true);
			final MainActivity mainActivity = HApp.getMainActivity();
			if (mainActivity != null) {
				mainActivity.getMaNavigationHelper()
						.enableMainContent();
			}
			return;
		}
		// new Handler() binds to the calling thread's Looper, so this must be called on a thread
		// that has one; the body runs about 1000 ms later on that same thread.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				fireBaseToken = FirebaseInstanceId.getInstance().getToken();
				fireBaseTempToken = FirebaseInstanceId.getInstance().getToken();

				/* Prepare app version */
				final PackageInfo pInfo = HApp.getPackageInfo();
				final String versionNameRaw = pInfo != null ? pInfo.versionName : null;
				// cleanupStrInt strips dots, commas and spaces only to test for content; e.g.
				// "3.4.1" gives "341", so the raw "3.4.1" is kept, while a null or empty name
				// falls back to "2.0.1".
				if (!TextUtils.isEmpty(cleanupStrInt(versionNameRaw))) {
					versionName = (versionNameRaw);
				}else{
					versionName = "2.0.1";
				}

				PrefHelper.putString(USER_TOKEN, fireBaseToken);

				/*Push sdk*/
				final List<String> topics = (List<String>) ClientData
						.loadData(HApp.getAppContext(), "112");

				// Push registration is attempted only with a token; the device and init requests
				// below run either way.
				if (fireBaseToken != null) {

					final Map<String, String> infoMap = new HashMap<>();
					final int startingHours = SharedPreferencesHelper
							.getNotificationCustomHoursStart();
					final int endingHours = SharedPreferencesHelper
							.getNotificationCustomHoursEnd();
					final Boolean genelPushEnabled = SharedPreferencesHelper
							.getNotificationsGeneralEnabled();

					// If an entry throws (for example a null general-push flag on toString), the
					// remaining entries are skipped and the partly filled map is still sent.
					// topics can be null before any user-init has saved them, and StringUtils.join
					// then yields null.
					try {
						final String topicsStr = StringUtils.join(topics, "-");

						if (SharedPreferencesHelper.getNotificationCustomHoursEnabled()) {
							infoMap.put("push-timespan", (startingHours + ":" + endingHours));
						}
						infoMap.put("brand", Build.MANUFACTURER + " " + Build.MODEL);
						infoMap.put("device-os-version", "Android " + Build.VERSION.RELEASE);
						infoMap.put("isPushAllowed", genelPushEnabled.toString());
						infoMap.put("allowedTopic", topicsStr);
					} catch (final Exception ignored) {
					}

					/*Register for push*/
					if(!SharedPreferencesHelper.isPushRegistered() && fireBaseToken != null)
						PushSdk.register(fireBaseToken, topics, infoMap,
								genelPushEnabled, new RegisterCallback() {
					
							// A failed registration leaves the registered flag false, so the next
							// run tries again; success sets it and later runs skip registration.
							@Override
							public void onError() {
								Log.d("push","error");
							}
					
							@Override
							public void onSuccess() {
								SharedPreferencesHelper.setPushRegistered(true);
								Log.d("push","registered");
							}
						});
				}

				final String deviceId = SharedPreferencesHelper.getDeviceID();
				isFirstLaunch = TextUtils.isEmpty(deviceId);

				if (CoreApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_PROFILING_AND_SUBSCRIPTION) {
					L.wtf("CurrentDeviceId:" + deviceId);
				}

				// An empty stored ID means a new device: counter 3 covers deviceInit, userInit and
				// init successes, each of which calls sendSegmentsRequest, so only the third call
				// sends. A known device skips deviceInit, so counter 2 covers userInit and init.
				if (TextUtils.isEmpty(deviceId)) {
					PrefHelper.putInt(USER_SEGMENT_REQUEST_COUNTER, 3);
					JalrefenSDK.deviceInit(App.JALREFEN, getDeviceInitRequestHandler());
				} else {
					PrefHelper.putInt(USER_SEGMENT_REQUEST_COUNTER, 2);
					JalrefenSDK.init(App.JALREFEN, getInitRequestHandler());
					long weeklyFirebaseCounter = PrefHelper.getLong(USER_FIREBASE_WEEKLY_COUNTER, 0);

					// Example: a timestamp from 3 days ago gives 3, which is at most 7, so null is
					// sent; after 8 days the token is sent again. A zero timestamp means no token
					// has been sent yet.
					if (weeklyFirebaseCounter != 0
							&& dayDifferent(weeklyFirebaseCounter) <= 7) {
						fireBaseTempToken = null;
					}

					JalrefenSDK.userInit(App.JALREFEN, versionName, SharedPreferencesHelper
							.getDeviceID(), fireBaseTempToken, SharedPreferencesHelper
							.getUserId(), getUserInitRequestHandler());
				}

				if (CoreApp.isDevEnabled() && HConstants.IS_ANALYTICS_ENABLED) {
					L.wtf("FireBaseToken : " + fireBaseToken);
				}
			}
		}, 1000);
	}

	/**
	 * Whole days between the stored millis and now, truncated by integer division: 36 hours gives
	 * 1, and a future timestamp gives a negative value. On an exception it returns 7, which
	 * callers treat as still inside the week.
	 */
	private static int dayDifferent(long last) {
		try {
			Date now = Calendar.getInstance().getTime();

			Date lastDate = new Date(last);

			long diff = now.getTime() - lastDate.getTime();
			return (int) (diff / (1000 * 60 * 60 * 24));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 7;
	}

	private static DeviceInitCallback getDeviceInitRequestHandler() {
		return new DeviceInitCallback() {
			@Override public void onSuccess(DeviceContentInit deviceContentInit) {
				// The new ID must be stored before the calls below, since they read it back from
				// preferences.
				SharedPreferencesHelper.setDeviceID(deviceContentInit.deviceId);
				sendSegmentsRequest();
				JalrefenSDK.init(App.JALREFEN, getInitRequestHandler());
				// Uses fireBaseToken rather than the temp copy; the temp copy was not nulled in
				// this path, so a success still records the weekly timestamp.
				JalrefenSDK.userInit(App.JALREFEN, versionName, SharedPreferencesHelper
						.getDeviceID(), fireBaseToken, SharedPreferencesHelper.getUserId(),
						getUserInitRequestHandler());
			}

			// On failure main content is still enabled, but init and user-init are never issued
			// for this run.
			@Override public void onFailure(ErrorResponse errorResponse) {
				PrefHelper.putBoolean("98", true);
				final MainActivity mainActivity = HApp.getMainActivity();
				if (mainActivity != null) {
					mainActivity.getMaNavigationHelper()
							.enableMainContent();
				}
				Toast.makeText(HApp.getAppContext(), errorResponse.getMessage(),
						Toast.LENGTH_SHORT).show();
			}
		};
	}

	private static UserInitCallback getUserInitRequestHandler() {
		return new UserInitCallback() {
			@Override public void onSuccess(UserContentInit userContentInit) {
				// The following-author list saved here is the input that
				// sendFavoriteAuthorProfilesRequest reads just after, so the save must come first;
				// the saved topics feed push registration on the next run.
				ClientData.saveData(HApp.getAppContext(), "110x",
						userContentInit.followingAuthors);
				ClientData.saveData(HApp.getAppContext(), "112",
						userContentInit.userTopics);
				sendFavoriteAuthorProfilesRequest();
				sendSegmentsRequest();
				// The timestamp is written only when a real token was sent, so null-token runs do
				// not extend the seven-day window.
				if (fireBaseToken != null && fireBaseTempToken != null) {
					PrefHelper.putLong(USER_FIREBASE_WEEKLY_COUNTER,
							Calendar.getInstance().getTimeInMillis());
				}

			}

			@Override public void onFailure(ErrorResponse errorResponse) {
			}
		};
	}

	/**
	 * INIT request handler for network request
	 *
	 */
	private static InitCallback getInitRequestHandler() {
		return new InitCallback() {
			@Override
			public void onSuccess(final SuperContentInit superContentInit) {
				L.wtf("Init request successful");
				// The key is set to true before the null check, so even an empty success counts;
				// onFailure sets it to false.
				PrefHelper.putBoolean("98", true);

				if (superContentInit == null) {
					return;
				}

				commentEnabled = superContentInit.commentEnabled;

				ClientData.saveData(HApp.getAppContext(), "117", superContentInit);

				ClientData.saveData(HApp.getAppContext(), "118",
						superContentInit
								.menu);

				ClientData.saveData(HApp.getAppContext(), "119",
						superContentInit
								.homePage);

				// Cache clearing and author data refresh are driven by the settings returned here.
				ClearCacheHelper.clearCache(superContentInit.settings);

				/* initialization */
				initializeAuthorData(superContentInit);

				final MainActivity mainActivity = HApp.getMainActivity();

				if (mainActivity != null) {
					mainActivity.getMaNavigationHelper()
							.enableMainContent();
				}

				/*customizing notification categories*/
				SharedPreferencesHelper
						.readjustNotificationCustomCategoryItems(superContentInit
								.pushCategoryItems);

				/*Save the received push category data from init request*/
				ClientData.saveData(HApp.getAppContext(), "111",
						superContentInit
						.pushCategoryItems);

				/*Save the received adUnit data from init request*/
				ClientData.saveData(HApp.getAppContext(), "0",
						superContentInit
						.adUnitPrefix);

				ClientData.saveData(HApp.getAppContext(),
						"116", superContentInit.supportedNativeStyles);

				// The sorted list replaces the response field so both the list-ad and detail-ad
				// extracts come from the sorted order.
				superContentInit.authorBanners = MaAuthorAdHelper
						.sortAuthorListAds(superContentInit.authorBanners);

				ClientData.saveData(HApp.getAppContext(), "101",
						MaAuthorAdHelper.getAuthorListAds(superContentInit.authorBanners));
				ClientData.saveData(HApp.getAppContext(), "100",
						MaAuthorAdHelper.getAuthorDetailAds(superContentInit.authorBanners));

				/* Configure rate me */
				setRateMeConfigurations(superContentInit);

				/* Fetch user segments */
				sendSegmentsRequest();

				/* First launch operations */
				onFirstLaunch();

				/* Fetch city list from back-end*/
				CityListHelper.requestCityList(null);

				/* Analytics related operations */
				if (mainActivity != null) {
					mainActivity.sendAppSpeedEvent(
							HApp.getStrWithID(R.string.analytics_value_event_type_app_speed_init));
				}

				/* Profiling for analytics */
				FirebaseHelper.makeFontSizeProfiling();

                 /* Subscribe for firebase */
				FirebaseHelper.makeFirebaseAllDevicesSubscription();
			}

			// The main content is not enabled here, unlike the device-init failure path; only the
			// key and a toast change.
			@Override
			public void onFailure(final ErrorResponse errorResponse) {
				L.wtf("Init request failed");
				PrefHelper.putBoolean("98", false);
				Toast.makeText(HApp.getAppContext(), errorResponse.getMessage(),
						Toast.LENGTH_SHORT).show();
			}
		};
	}

	/**
	 * Offline authors are rebuilt only when the server sends a hash key that preferences report as
	 * out of date; a null settings object or key leaves stored data as is.
	 */
	private static void initializeAuthorData(final SuperContentInit superContentInit) {
		/* check offline authors data */
		if (superContentInit != null && superContentInit.settings != null
				&& superContentInit.settings.authorHashKey != null
				&& !SharedPreferencesHelper
				.isOfflineAuthorsDataUpToDate(superContentInit.settings
						.authorHashKey)) {

			/* create new authors map */
			JalrefenHelper.getOfflineAuthors();
		}
	}

	/**
	 * Configure RateMe task
	 */
	private static void setRateMeConfigurations(final SuperContentInit superContentInit) {
		// Without settings the rate-me limits keep whatever values were configured before.
		if (superContentInit != null && superContentInit.settings != null) {
			RateMePreferencesHelper.setConfigurations(
					superContentInit.settings.pageDisplayLimit,
					superContentInit.settings.rejectLimit,
					superContentInit.settings.popupDisplayLimit,
					superContentInit.settings.delayDayCount,
					superContentInit.settings.popupEnable);
		}
	}

	/**
	 * Every call decrements the persisted counter even when it returns early. Once it reaches zero
	 * or below, each later call sends; an unset counter gives -1 on the first call, so that call
	 * sends.
	 */
	private static void sendSegmentsRequest() {

		if (getDecreasedUserSegmentCounter() > 0) {
			return;
		}

		JalrefenSDK
				.getUserSegments(SharedPreferencesHelper.getDeviceID(),
						new SegmentStringCallback() {
							@Override
							public void onSuccess(SegmentStringResponse segmentStringResponse) {

								// Raw segments go under "113" and prefixed copies under "114";
								// e.g. segments "12" and "40" become prefix+"12" and prefix+"40",
								// with the prefix taken from a string resource.
								if (segmentStringResponse != null
										&& segmentStringResponse.data != null
										&& segmentStringResponse.data.data.length > 0) {
									final String segmentPrefix = HApp.getStrWithID(
											R.string.bluekai_key_segmentPrefix);
									final ArrayList<String> customSegments = new ArrayList<>();

									for (final String segment : segmentStringResponse.data.data) {
										customSegments.add(segmentPrefix + segment);
									}

									ClientData.saveData(HApp.getAppContext(),
											"113",
											segmentStringResponse.data.data);
									ClientData.saveData(HApp.getAppContext(),
											"114",
											customSegments);
								}

								// Subscriptions are refreshed on success, empty result and failure
								// alike, so they run once per sent segment request.
								FirebaseHelper.makeSubscriptions(true);

							}

							@Override
							public void onFailure(ErrorResponse errorResponse) {
								FirebaseHelper.makeSubscriptions(true);
							}
						}, new SegmentIntegerCallback() {

							// Integer results are stored as strings, e.g. {5, 12} becomes ["5",
							// "12"]; an empty or failed result leaves the previous list under
							// "115".
							@Override public void onSuccess(SegmentIntegerResponse result) {
								if (result != null && result.data != null
										&& result.data.data.length > 0) {

									final ArrayList<String> userPurchases = new ArrayList<>();

									for (final int purchase : result.data.data) {
										userPurchases.add(String.valueOf(purchase));
									}

									ClientData.saveData(HApp.getAppContext(),
											"115",
											userPurchases);
								}
							}

							@Override public void onFailure(ErrorResponse errorResponse) {

							}
						}
				);
	}

	/**
	 * The stored list under "102" is replaced only by a non-empty result, so an empty answer or
	 * failure keeps the previous profiles.
	 */
	private static void sendFavoriteAuthorProfilesRequest() {
		JalrefenSDK.getFavoriteAuthorProfiles(
				(List<String>) ClientData.loadData(HApp.getAppContext(),
						"110x"),
				new FavoriteAuthorProfilesCallback() {
					@Override
					public void onSuccess(FavoriteAuthorResponse favoriteAuthorResponse) {

						if (favoriteAuthorResponse != null
								&& favoriteAuthorResponse.authors != null
								&& !favoriteAuthorResponse.authors.isEmpty()) {

							/* save authors */
							ClientData.saveData(HApp.getAppContext(),
									"102",
									favoriteAuthorResponse.authors);
						}
					}

					@Override
					public void onFailure(ErrorResponse errorResponse) {
					}
				});
	}

	/**
	 * Operations for first launch of the app
	 */
	private static void onFirstLaunch() {
		// Runs only when this launch started with no stored device ID. Otherwise this returns
		// without profiling or disabling rate-me.
		final String deviceId = SharedPreferencesHelper.getDeviceID();

		if (!isFirstLaunch) {
			return;
		}

		FirebaseHelper.makeVideoAutoPlayProfiling();
		//Disable rateme
		HApp.getRateMeHelper().disable();
	}

	/**
	 * Evaluate if force update is required
	 *
	 * @param mainActivity MainActivity instance
	 */
	static boolean isForceUpdate(final MainActivity mainActivity,
			final SuperContentInit superContentInit) {
		// Missing activity, response or minimum version never forces an update.
		if (mainActivity == null
				|| superContentInit == null
				|| TextUtils.isEmpty(superContentInit.minimumVersion)) {
			return false;
		}
		final String minimumVersion = cleanupStrInt(superContentInit.minimumVersion);
		final String currentVersion = cleanupStrInt(versionName);

		int extendedLastFetchedVersionInInt = 0;
		int extendedCurrentVersionInInt = 0;
		int versionComparison = 0;

		try {
			final int lastFetchedVersionInInt = Integer
					.parseInt(minimumVersion);
			final int currentVersionInInt = Integer
					.parseInt(currentVersion);
			// Scales the digit string to four digits: "3.4.1" gives 341 × 10^(4−3) = 3410; a
			// five-digit string is scaled by 0.1, e.g. 12345 to 1234.
			extendedLastFetchedVersionInInt = (int) (lastFetchedVersionInInt * Math
					.pow(10.0,
							(4 - (minimumVersion
									.length()))));
			extendedCurrentVersionInInt = (int) (currentVersionInInt * Math
					.pow(10.0,
							(4 - (currentVersion.length()))));
			// Any parse failure above or here leaves its values at 0, so the check below returns
			// false.
			versionComparison = compareVersions(versionName, superContentInit.minimumVersion);
		} catch (final Exception ignored) {
		}

		// Forces only when the current version parsed to more than 1 and sorts below the minimum;
		// e.g. "2.0.1" against "2.1" gives 2010 and -1, so the update is forced.
		final boolean isForceUpdate = extendedCurrentVersionInInt > 1
				&& versionComparison < 0;

		if (isForceUpdate) {
			onForceUpdate(mainActivity, superContentInit);
		}

		return isForceUpdate;
	}

	/**
	 * Compares dot-separated numeric parts from left to right, treating missing parts as 0, so
	 * "2.1" equals "2.1.0" and "2.0.9" is below "2.1"; a non-numeric part throws
	 * NumberFormatException to the caller.
	 */
	private static int compareVersions(final String first, final String second) {
		final String[] firstParts = first.replace(",", "").replace(" ", "").split("\\.");
		final String[] secondParts = second.replace(",", "").replace(" ", "").split("\\.");
		for (int i = 0; i < Math.max(firstParts.length, secondParts.length); i++) {
			final int firstPart = i < firstParts.length ? Integer.parseInt(firstParts[i]) : 0;
			final int secondPart = i < secondParts.length ? Integer.parseInt(secondParts[i]) : 0;
			if (firstPart != secondPart) {
				return firstPart < secondPart ? -1 : 1;
			}
		}
		return 0;
	}

	/**
	 * Clean up string containing a number
	 *
	 * @param value value to be cleaned up
	 * @return value without commas, dots and spaces
	 */
	private static String cleanupStrInt(final String value) {
		// Null or empty input returns an empty string rather than null, so callers can test or
		// parse it without a null check.
		String returnValue = "";

		if (!TextUtils.isEmpty(value)) {
			returnValue = value.replace(",", "");
			returnValue = returnValue.replace(".", "");
			returnValue = returnValue.replace(" ", "");
		}

		return returnValue;
	}

	private static void onForceUpdate(final MainActivity mainActivity,
			final SuperContentInit superContentInit) {
		if (mainActivity == null || superContentInit == null) {
			return;
		}

		// Without a message title only a toast is shown and the app keeps running; with one, a
		// dialog is shown whose positive button opens the store URL from the response.
		if (superContentInit.message != null
				&& superContentInit.message.getMessageTitle() != null) {
			/* create dialog listener */
			final CoreAlertDialog.CustomAlertDialogButtonListener dialogListener = new CoreAlertDialog.CustomAlertDialogButtonListener() {
				@Override
				public void onButtonClick(boolean isPositive) {

					/* open store page */
					if (isPositive) {
						MaRedirectHelper.openStorePage(mainActivity,
								superContentInit.message.getUrl());
					}

				}

			};

			/* create custom alert dialog */
			CoreAlertDialog customAlertDialog = new CoreAlertDialog(mainActivity,
					superContentInit.message.getMessageTitle(), dialogListener, true,
					R.layout.layout_force_update);
			customAlertDialog.setPositiveText(
					HApp.getStrWithID(R.string.tutorial_force_update_continue));

			/* show custom alert dialog instance */
			customAlertDialog.show();
			// Any dismissal, positive or not, ends the process with status 1, so the user cannot
			// continue on the old version after the dialog.
			customAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override public void onDismiss(final DialogInterface dialog) {
					System.exit(1);
				}
			});
		} else {

			/* show toast instead */
			Toast.makeText(mainActivity, HApp.getStrWithID(R.string.force_update_text),
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Reads with a default of 0, decrements and writes back before returning, so the new value
	 * persists even when the caller does not send.
	 */
	private static int getDecreasedUserSegmentCounter() {
		int counter = PrefHelper.getInt(USER_SEGMENT_REQUEST_COUNTER, 0) - 1;
		PrefHelper.putInt(USER_SEGMENT_REQUEST_COUNTER, counter);
		return counter;
	}

}

/*
 * Builds analytics payloads for screen views, events, campaigns and page-load timings and pushes
 * them into the Google Tag Manager data layer. logScreen is the main path: getCustomDimensions
 * turns the app's DataLayer into a key/value map, notifyClicks sends a parallel record to
 * HCClicks, the map is pushed to Tag Manager, and when a first category is present it also goes to
 * notifyBlueKai. Screen views are chained through the "pref_session" preferences: each logged
 * screen name is saved there and read back as the referral of the next screen. The launch type
 * stored in the same preferences becomes the previous-page dimension, and a "push" clicks label
 * resets it to direct.
 */
package jalrefen.mobil.android.jalrefen.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.prisator.utils.L;
import com.prisator.utils.helpers.AppHelpers;
import com.google.android.gms.tagmanager.TagManager;
import com.google.firebase.iid.FirebaseInstanceId;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.HConstants;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.SdkHelper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.clicks.ConfigInformation;
import tr.com.jalrefen.clicks.HCClicks;

/**
 * Every member is static and the class holds no fields; the only state it shares between calls
 * lives in the "pref_session" SharedPreferences under the keys "PV_PR" (page referral) and
 * "PV_PPU" (launch type).
 */
public class JalrefenAnalytics {

    /**
     * Returns a new mutable map keyed by resource strings, so callers can add event keys before
     * pushing. With a DataLayer, the core dimensions are always written, even when null, and the
     * optional ones (cat3, cat4, total image, previous page, referral) only when non-empty.
     * Without one, fixed keys get empty strings instead. The login dimensions are added in both
     * cases.
     */
    public static Map<String, Object> getCustomDimensions(DataLayer dataLayer) {

        String token = SharedPreferencesHelper.getUserToken();
        // A non-null token counts as logged in even if it is empty, so the token dimension may
        // carry an empty string together with userlogin "yes".
        boolean isUserLogged = token != null;


        final Map<String, Object> customDimension = new HashMap<>();

        if (dataLayer != null) {
            // This writes into the caller's DataLayer object: after the call, appPageReferral
            // holds the screen saved by the previous logScreen, and previousPagePath holds the
            // stored launch type. For example, after screen "A" is logged, the next screen's
            // referral dimension is "A".
            dataLayer.appPageReferral = getPageReferral();
            dataLayer.previousPagePath = getAppLaunchType();

            customDimension.put(getStringWithID(R.string.analytics_key_cd_hpagetype), dataLayer.cd_hpagetype);
            customDimension.put(getStringWithID(R.string.analytics_key_cd_hauthor), dataLayer.cd_hauthor);
            customDimension.put(getStringWithID(R.string.analytics_key_cd_htitle), dataLayer.cd_htitle);
            customDimension.put(getStringWithID(R.string.analytics_key_cd_hcat1), dataLayer.cd_hcat1);
            customDimension.put(getStringWithID(R.string.analytics_key_cd_hcat2), dataLayer.cd_hcat2);

            // Only the empty check decides inclusion, so a null or "" third category leaves the
            // key absent rather than mapping it to "".
            if (!TextUtils.isEmpty(dataLayer.cd_hcat3)) {
                customDimension.put(getStringWithID(R.string.analytics_key_cd_hcat3), dataLayer.cd_hcat3);
            }

            if (!TextUtils.isEmpty(dataLayer.cd_hcat4)) {
                customDimension.put(getStringWithID(R.string.analytics_key_cd_hcat4), dataLayer.cd_hcat4);
            }
            customDimension.put(getStringWithID(R.string.analytics_key_cd_htag), dataLayer.cd_htag);
            customDimension.put(getStringWithID(R.string.analytics_key_cd_hnewstype), dataLayer.cd_hnewstype);
            customDimension.put(getStringWithID(R.string.analytics_key_cd_hnewsid), dataLayer.cd_hnewsid);
            customDimension.put(getStringWithID(R.string.analytics_key_cd_hpublishdate), dataLayer.cd_hpublishdate);
            customDimension.put(getStringWithID(R.string.analytics_key_cd_hpublishtime), dataLayer.cd_hpublishtime);
            customDimension.put(getStringWithID(R.string.analytics_key_cd_ad), dataLayer.advertisement);
            if (!TextUtils.isEmpty(dataLayer.totalImage)) {
                customDimension.put(getStringWithID(R.string.analytics_key_cd_total_image), dataLayer.totalImage);
            }

            if (!TextUtils.isEmpty(dataLayer.previousPagePath)) {
                customDimension.put(getStringWithID(R.string.analytics_key_cd_previous_page_path), dataLayer.previousPagePath);
            }

            if (!TextUtils.isEmpty(dataLayer.appPageReferral)) {
                customDimension.put(getStringWithID(R.string.analytics_key_cd_referral), dataLayer.appPageReferral);
            }



        } else {
            // The fallback set has no cat3, cat4, previous-page or referral keys, but it does
            // carry the test-segment key, which the DataLayer branch never writes.
            customDimension.put(getStringWithID(R.string.analytics_key_cd_hpagetype), "");
            customDimension.put(getStringWithID(R.string.analytics_key_cd_hauthor), "");
            customDimension.put(getStringWithID(R.string.analytics_key_cd_htitle), "");
            customDimension.put(getStringWithID(R.string.analytics_key_cd_hcat1), "");
            customDimension.put(getStringWithID(R.string.analytics_key_cd_hcat2), "");
            customDimension.put(getStringWithID(R.string.analytics_key_cd_htag), "");
            customDimension.put(getStringWithID(R.string.analytics_key_cd_hnewstype), "");
            customDimension.put(getStringWithID(R.string.analytics_key_cd_hnewsid), "");
            customDimension.put(getStringWithID(R.string.analytics_key_cd_hpublishdate), "");
            customDimension.put(getStringWithID(R.string.analytics_key_cd_hpublishtime), "");
            customDimension.put(getStringWithID(R.string.analytics_key_cd_ad), "");
            customDimension.put(getStringWithID(R.string.analytics_key_cd_total_image), "");
            customDimension.put(getStringWithID(R.string.analytics_key_cd_optimizely_test_segment), "");

        }

        customDimension.put(getStringWithID(R.string.analytics_key_cd_apptoken), isUserLogged ? token : "");
        customDimension.put(getStringWithID(R.string.analytics_key_cd_userlogin), isUserLogged ? "yes" : "no");
        return customDimension;
    }


    /**
     * Nothing is sent when analytics is disabled, and the rate-me page counter then stays
     * untouched. A screen is sent only when trackingUrl is non-empty, but the referral is saved in
     * any case once a DataLayer is given.
     */
    public static void logScreen(DataLayer dataLayer) {

        if (!HConstants.IS_ANALYTICS_ENABLED) {
            return;
        }
        // The page-view count runs before the null check, so a call with a null DataLayer still
        // counts as a viewed page for the rate-me helper.
        HApp.getRateMeHelper().onPageViewed();

        if (dataLayer == null) {
            return;
        }

        com.google.android.gms.tagmanager.DataLayer mDataLayer = TagManager.getInstance(HApp.getH()).getDataLayer();
        // Tag Manager verbose logging is switched on at every screen log, independent of the app's
        // own log flags.
        TagManager.getInstance(HApp.getH()).setVerboseLoggingEnabled(true);
        String screenName = dataLayer.trackingUrl;


        // A name longer than 255 characters is cut to its first 254; for example, a 300-character
        // trackingUrl is sent as 254 characters.
        if (screenName != null && screenName.length() > 255) {
            screenName = screenName.substring(0, 254);
        }

        if (!TextUtils.isEmpty(screenName)) {
            // The dimension map is built before notifyClicks runs, so it carries the referral and
            // launch type as they were before any "push" reset below.
            Map<String, Object> finalValues = getCustomDimensions(dataLayer);
            finalValues.put(getStringWithID(R.string.analytics_key_event), getStringWithID(R.string.analytics_value_event_google_openScreen));
            finalValues.put(getStringWithID(R.string.analytics_key_screenname), screenName);
            // notifyClicks reads the screen name and event keys from finalValues, so it has to run
            // after those puts; the same map is then pushed to Tag Manager.
            notifyClicks(finalValues, dataLayer);
            mDataLayer.push(finalValues);

            // notifyBlueKai receives the first category as its page-type value, and it runs only
            // when that category is non-empty.
            if (!TextUtils.isEmpty(dataLayer.cd_hcat1)) {
                notifyBlueKai(dataLayer.cd_hcat1, finalValues);
            }

            printDataLayerMap(finalValues, "Analytics Screen Logged:" + screenName);
        }
        // Saving here overwrites any referral that notifyClicks just cleared, so the next screen
        // sees this name as its referral. An empty or null screenName is stored as-is and becomes
        // the next referral.
        savePageReferral(screenName);
    }

    /**
     * Turns the three resource ids into strings and forwards to the String overload, so the same
     * rules on disabling and fromGTM apply.
     */
    public static void logEvent(DataLayer dataLayer, int category, int action, int label, String screenname, boolean fromGTM) {
        logEvent(dataLayer, HApp.getStrWithID(category), HApp.getStrWithID(action), HApp.getStrWithID(label), screenname, fromGTM);
    }

    /**
     * Only fromGTM calls produce output; with fromGTM false this method does nothing, not even a
     * clicks or rate-me update.
     */
    public static void logEvent(DataLayer dataLayer, String category, String action, String label, String ScreenName, boolean fromGTM) {

        if (!HConstants.IS_ANALYTICS_ENABLED) {
            return;
        }

        if (fromGTM) {
            com.google.android.gms.tagmanager.DataLayer mDataLayer = TagManager.getInstance(HApp.getH()).getDataLayer();
            Map<String, Object> finalValues = getCustomDimensions(dataLayer);
            finalValues.put(getStringWithID(R.string.analytics_key_event), getStringWithID(R.string.analytics_value_event_google));
            // Null or empty arguments are stored as "", so every event map carries all four event
            // keys plus the screen name.
            finalValues.put(getStringWithID(R.string.analytics_key_screenname), TextUtils.isEmpty(ScreenName) ? "" : ScreenName);
            finalValues.put(getStringWithID(R.string.analytics_key_event_category), TextUtils.isEmpty(category) ? "" : category);
            finalValues.put(getStringWithID(R.string.analytics_key_event_action), TextUtils.isEmpty(action) ? "" : action);
            finalValues.put(getStringWithID(R.string.analytics_key_event_label), TextUtils.isEmpty(label) ? "" : label);
            mDataLayer.push(finalValues);
            printDataLayerMap(finalValues, "Analytics Event Logged:");
        }
    }

    /**
     * Pushes a single app-speed event whose map pairs keys and values in order: category, content
     * type, label (the screen name) and the load time as a long.
     */
    public static void logPageLoadTime(String contentType, String screenName, long loadTime) {
        if (!HConstants.IS_ANALYTICS_ENABLED) {
            return;
        }

        // Timings without a screen name are dropped, since the screen name is the event label.
        if (TextUtils.isEmpty(screenName)) {
            return;
        }

        com.google.android.gms.tagmanager.DataLayer mDataLayer = TagManager.getInstance(HApp.getH()).getDataLayer();
        mDataLayer.pushEvent(getStringWithID(R.string.analytics_key_event_app_speed), com.google.android.gms.tagmanager.DataLayer.mapOf(
                getStringWithID(R.string.analytics_key_app_speed_category),
                getStringWithID(R.string.analytics_value_event_category_app_speed),
                getStringWithID(R.string.analytics_key_app_speed_type),
                contentType,
                getStringWithID(R.string.analytics_key_app_speed_label),
                screenName,
                getStringWithID(R.string.analytics_key_app_speed_value),
                loadTime));
    }

    /**
     * Fills one ConfigInformation from finalValues and the DataLayer and hands it to
     * HCClicks.launchData. Each DataLayer field falls back to a fixed value or "" when the
     * DataLayer is null or the field is empty.
     */
    private static void notifyClicks(final Map<String, Object> finalValues, DataLayer dataLayer) {
        HCClicks hcClicks = HCClicks.getInstance(HApp.getH());
        hcClicks.setLogsEnabled(HConstants.LOGS_ENABLED_FOR_CLICKS);


        // hasDomain depends on baseUrl being true, so Uri.parse is never reached with a null
        // baseUrl; a baseUrl without a host falls back to the fixed URL's host for the domain but
        // is still used as the base URL.
        boolean baseUrl = dataLayer != null && !TextUtils.isEmpty(dataLayer.baseUrl);
        boolean hasDomain = baseUrl && !TextUtils.isEmpty(Uri.parse(dataLayer.baseUrl).getHost());
        // The global id is the stored device id, not the login token used in the dimensions.
        String userID = SharedPreferencesHelper.getDeviceID();

        // eger push giderse sifirlamak lazim.
        if (dataLayer != null && "push".equals(dataLayer.clicksLabel)) {
            // Resetting here changes only what later calls read: the current dimensions were
            // already built, but the referrer below is read after this line and so is just the
            // fixed URL with nothing appended.
            saveAppLaunchType(AppLaunchType.getTypeString(AppLaunchType.APP_LAUNCH_TYPE_DIRECT));
            savePageReferral("");
        }

        // The action comes from clicksAction when set, else from the event-action key, which
        // logScreen never adds, so for screen views it is null unless clicksAction is given. The
        // event name defaults to "PV" and the portal to "jalrefen". The session and user ids are
        // sent only when HApp reports a logged-in user.
        hcClicks.launchData(new ConfigInformation.Builder()
                        .setPortal(dataLayer != null && !TextUtils.isEmpty(dataLayer.portal) ? dataLayer.portal : "jalrefen")
                        .setGlobalId(userID)
                        .setNewsCategory((String) finalValues.get(getStringWithID(R.string.analytics_key_cd_hcat1)))
                        .setPageTitle((String) finalValues.get(getStringWithID(R.string.analytics_key_cd_htitle)))
                        .setAction(dataLayer != null && !TextUtils.isEmpty(dataLayer.clicksAction) ? dataLayer.clicksAction : (String) finalValues.get(getStringWithID(R.string.analytics_key_event_action)))
                        .setScreenName((String) finalValues.get(getStringWithID(R.string.analytics_key_screenname)))
                        .setSessionId(HApp.getH().isUserLogged() ? SharedPreferencesHelper.getSessionId() : "")
                        .setHurPassId(HApp.getH().isUserLogged() ? String.valueOf(SharedPreferencesHelper.getUserId()) : "")
                        .setEventName(dataLayer != null && !TextUtils.isEmpty(dataLayer.eventName) ? dataLayer.eventName : "PV")
                        .setVersion("2.6.2")
                        .setAppId("YOUR_APP_ID")
                        .setBrowserLanguage(Locale.getDefault().getLanguage())
                        .setReferrer("http://www.news-portal.example" + getPageReferral())
                        .setResolution(AppHelpers.getScreenWidth() + "x" + AppHelpers.getScreenHeight())
                        .setQueryParams(dataLayer == null ? "" : dataLayer.clicksQueryParam)
                        .setBaseUrl(baseUrl ? dataLayer.baseUrl : "http://www.news-portal.example")
                        .setDomain((hasDomain ? Uri.parse(dataLayer.baseUrl) : Uri.parse("http://www.news-portal.example")).getHost())
                        .setNewsCategory(dataLayer == null ? "" : dataLayer.news_category)
                        .setPathname(dataLayer == null ? "" : dataLayer.trackingUrl)
                        .setArticleId(dataLayer == null ? "" : dataLayer.clicksArticleID)
                        .setLabel(dataLayer != null && !TextUtils.isEmpty(dataLayer.clicksLabel) ? dataLayer.clicksLabel : "")
                        .build()
        );
    }

    /**
     * Any exception is caught and logged, so a failure here cannot stop logScreen from finishing.
     */
    private static void notifyBlueKai(String pagetype, Map<String, Object> finalValues) {
        try {
            final Map<String, String> blueKaiData = new HashMap<>();

            blueKaiData.put(getStringWithID(R.string.bluekai_key_page_type), pagetype);
            // User segment entries are added after the page type, so a segment key equal to the
            // page-type key replaces it.
            blueKaiData.putAll(HApp.getH().getUserSegmentNameWithPrefixMap());


            // Only non-empty String values are copied; null, non-String and "" entries are
            // skipped, and dimension keys equal to earlier keys override the page type or
            // segments.
            Set<String> keys = finalValues.keySet();
            for (String key : keys) {
                if (finalValues.containsKey(key)) {
                    Object item = finalValues.get(key);

                    if (item != null && item instanceof String && !TextUtils.isEmpty(item.toString())) {
                        blueKaiData.put(key, item.toString());
                    }
                }
            }

            // The whole merged map is handed over in one putAll call, and it is logged only when
            // the BlueKai log flag is set.
            SdkHelper.getBlueKai().putAll(blueKaiData);

            if (HConstants.LOGS_ENABLED_FOR_BLUEKAI) {
                printDataLayerMapSS(blueKaiData, "BlueKaiData");
            }
        } catch (Exception e) {
            L.ex(e);
        }
    }

    /**
     * Two independent log modes. The long mode writes every key with null shown as "" and the
     * token masked. The short mode writes only the event, category, action and label keys that are
     * present.
     */
    private static void printDataLayerMap(Map<String, Object> messageData, String undertitle) {
        StringBuilder allDatas = new StringBuilder();
        if (HConstants.LOGS_ENABLED_FOR_ANALYTICS_LONG) {
            String tokenKey = getStringWithID(R.string.analytics_key_cd_apptoken);
            Set<String> keys = messageData.keySet();
            for (String key : keys) {
                {
                    Object data = messageData.get(key);
                    if (data == null) {
                        data = "";
                    }
                    // the user token is not written to the log
                    if (TextUtils.equals(key, tokenKey)) {
                        data = "***";
                    }
                    // Each entry is one "key:value" line, so a map of three entries produces three
                    // lines under the given title.
                    allDatas.append(key).append(":").append(data.toString()).append("\n");
                }
            }

            L.wtf(undertitle, allDatas.toString());
        }


        if (HConstants.LOGS_ENABLED_FOR_ANALYTICS_SHORT) {
            StringBuilder shortLogs = new StringBuilder();
            String keyEvent = HApp.getStrWithID(R.string.analytics_key_event);
            String keyEventCategory = HApp.getStrWithID(R.string.analytics_key_event_category);
            String keyEventAction = HApp.getStrWithID(R.string.analytics_key_event_action);
            String keyEventLabel = HApp.getStrWithID(R.string.analytics_key_event_label);

            // The separator line comes only with the event key, so a map without it prints no
            // separator.
            if (messageData.containsKey(keyEvent)) {
                shortLogs.append("========================================\n");
                shortLogs.append(keyEvent).append(":").append(messageData.get(keyEvent)).append("\n");
            }
            if (messageData.containsKey(keyEventCategory)) {
                shortLogs.append(keyEventCategory).append(":").append(messageData.get(keyEventCategory)).append("\n");
            }
            if (messageData.containsKey(keyEventAction)) {
                shortLogs.append(keyEventAction).append(":").append(messageData.get(keyEventAction)).append("\n");
            }
            if (messageData.containsKey(keyEventLabel)) {
                shortLogs.append(keyEventLabel).append(":").append(messageData.get(keyEventLabel)).append("\n");
            }

            // The short log is skipped when none of the four event keys are in the map, for
            // example in a BlueKai map that holds no event key.
            if (!TextUtils.isEmpty(shortLogs.toString())) {
                L.wtf(undertitle, shortLogs.toString());
            }
        }
    }

    /**
     * Same output as printDataLayerMap for maps with String values; it exists because a Map of
     * String to String cannot be passed where a Map of String to Object is expected.
     */
    private static void printDataLayerMapSS(Map<String, String> messageData, String undertitle) {
        StringBuilder allDatas = new StringBuilder();
        if (HConstants.LOGS_ENABLED_FOR_ANALYTICS_LONG) {
            String tokenKey = getStringWithID(R.string.analytics_key_cd_apptoken);
            Set<String> keys = messageData.keySet();
            for (String key : keys) {
                {
                    Object data = messageData.get(key);
                    if (data == null) {
                        data = "";
                    }
                    // the user token is not written to the log
                    if (TextUtils.equals(key, tokenKey)) {
                        data = "***";
                    }
                    allDatas.append(key).append(":").append(data.toString()).append("\n");
                }
            }

            L.wtf(undertitle, allDatas.toString());
        }


        if (HConstants.LOGS_ENABLED_FOR_ANALYTICS_SHORT) {
            StringBuilder shortLogs = new StringBuilder();
            String keyEvent = HApp.getStrWithID(R.string.analytics_key_event);
            String keyEventCategory = HApp.getStrWithID(R.string.analytics_key_event_category);
            String keyEventAction = HApp.getStrWithID(R.string.analytics_key_event_action);
            String keyEventLabel = HApp.getStrWithID(R.string.analytics_key_event_label);

            if (messageData.containsKey(keyEvent)) {
                shortLogs.append("========================================\n");
                shortLogs.append(keyEvent).append(":").append(messageData.get(keyEvent)).append("\n");
            }
            if (messageData.containsKey(keyEventCategory)) {
                shortLogs.append(keyEventCategory).append(":").append(messageData.get(keyEventCategory)).append("\n");
            }
            if (messageData.containsKey(keyEventAction)) {
                shortLogs.append(keyEventAction).append(":").append(messageData.get(keyEventAction)).append("\n");
            }
            if (messageData.containsKey(keyEventLabel)) {
                shortLogs.append(keyEventLabel).append(":").append(messageData.get(keyEventLabel)).append("\n");
            }

            if (!TextUtils.isEmpty(shortLogs.toString())) {
                L.wtf(undertitle, shortLogs.toString());
            }
        }
    }

    /**
     * Every key and fixed value in this class is resolved through HApp at call time, so the texts
     * come from the app's string resources.
     */
    private static String getStringWithID(int id) {
        return HApp.getStrWithID(id);
    }

    /**
     * eventCategory must be non-null because equals is called on it directly. The campaign name
     * goes under the category resource key, and the event name is used both as action and as
     * screen name.
     */
    public static void trackCampaign(String eventCategory, String eventName, String compaignName) {
        if (!HConstants.IS_ANALYTICS_ENABLED) {
            return;
        }

        com.google.android.gms.tagmanager.DataLayer dataLayer = TagManager.getInstance(HApp.getH()).getDataLayer();
        Map<String, Object> values = new HashMap<>();
        values.put(getStringWithID(R.string.analytics_key_event), getStringWithID(R.string.analytics_value_event_google));
        values.put(getStringWithID(R.string.analytics_key_event_action), eventName);
        String eventLabel = getStringWithID(R.string.campaign_tracking_event_label);

        // Only the exact, case-sensitive value "push" adds the messaging token. For example, label
        // "L" with token "t1" becomes "L-t1", and a null token leaves "L".
        if (eventCategory.equals("push")) {
            String token = FirebaseInstanceId.getInstance().getToken();
            if (token != null) {
                eventLabel += "-" + token;
            }
        }
        values.put(getStringWithID(R.string.analytics_key_event_label), eventLabel);
        values.put(getStringWithID(R.string.analytics_key_event_category), eventCategory);
        values.put(HApp.getStrWithID(R.string.analytics_key_screenname), eventName);
        values.put(HApp.getStrWithID(R.string.category), compaignName);


        dataLayer.push(values);

    }

    /**
     * apply() writes in the background, but later reads in the same process see the new value, so
     * the next logScreen gets this referral.
     */
    private static void savePageReferral(String screenName) {
        SharedPreferencesHelper.getPrefsWith("pref_session").edit().putString("PV_PR", screenName).apply();
    }

    /**
     * Returns "" when no screen has been saved yet, which getCustomDimensions treats as absent.
     */
    private static String getPageReferral() {
        return SharedPreferencesHelper.getPrefsWith("pref_session").getString("PV_PR", "");
    }

    /**
     * Public so that code outside this class can set the launch type; notifyClicks also calls it
     * to reset the type to direct when the clicks label is "push".
     */
    public static void saveAppLaunchType(String type) {
        SharedPreferencesHelper.getPrefsWith("pref_session").edit().putString("PV_PPU", type).apply();
    }

    /**
     * Read by getCustomDimensions as the previous-page dimension; an empty result means that
     * dimension is left out.
     */
    public static String getAppLaunchType() {
        return SharedPreferencesHelper.getPrefsWith("pref_session").getString("PV_PPU", "");
    }
}

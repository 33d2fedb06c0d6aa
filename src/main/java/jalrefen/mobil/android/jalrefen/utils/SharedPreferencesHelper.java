/*
 * Stores app settings, user profile fields, push-notification choices and a cached offline authors
 * payload in Android SharedPreferences, spread over several named preference files. Every accessor
 * goes through getPrefsWith, which opens each named file once and then reuses it from a static
 * map. Writes use apply, so the in-memory values change at once and disk writes happen in the
 * background. Which file a key lives in decides what survives each reset: clearAllData empties
 * every file except the device one, logout empties only the user file, and clearSessionData
 * empties only the session file.
 */
package jalrefen.mobil.android.jalrefen.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.prisator.utils.L;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.HConstants;
import jalrefen.mobil.android.jalrefen.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import tr.com.jalrefen.androidsdk.JalrefenSDK;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.response.authors.AuthorsResponse;
import tr.com.jalrefen.androidsdk.response.content.ContentView;
import tr.com.jalrefen.androidsdk.response.init.PushCategoryItem;
import tr.com.jalrefen.androidsdk.utils.ResponseMapper;

/**
 * Static-only helper; the only state it keeps between calls is the map of opened preference files.
 */
public class SharedPreferencesHelper {
    /**
     * Preference file names; each value is passed to getSharedPreferences, so the same key string
     * in two different files names two separate entries.
     */
    public static final String PREF_DEVICE_BASED = "pref_device";
    public static final String PREF_SESSION_BASED = "pref_session";
    public static final String PREF_USER_BASED = "user";
    public static final String PREF_USER_PUSH_HOUR_BASED = "push_hour_based";
    public static final String PREF_USER_CATEGORY_PUSH_BASED = "category_push_based";
    public static final String PREF_USER_INITIAL_SUBSCRIPTION_BASED = "initial_subscription_based";
    /**
     * The categories file is only ever cleared here, inside clearAllData; no accessor in this
     * class reads or writes it.
     */
    public static final String PREF_CATEGORIES = "categories";
    private static final String KEY_USER_TOKEN = "token";
    private static final String KEY_USER_FULLNAME = "name";
    private static final String KEY_USER_GENDER = "gender";
    private static final String KEY_USER_BIRTH_DATE = "birthDate";
    private static final String KEY_USER_IMG_URL = "userImageUrl";
    public static final String PREF_OFFLINE_AUTHORS = "offline_authors";
    private static final String KEY_DEVICE_DID_ASKED_LOCATION_PERMISSION_BEFORE = "did_asked_location_permission_before";
    private static final String KEY_IS_PUSH_SESSION = "isPushSession";
    private static final String KEY_LOCATION_ALLOWED = "key_location_allowed";
    private static final String KEY_NEVER_ASK_LOCATION = "key_never_ask_location";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_USER_FIRST_NAME = "firstName";
    private static final String KEY_USER_LAST_NAME = "lastName";
    private static final String KEY_USER_EMAIL = "email";
    private static final String KEY_SESSION_ID = "key_session_id";
    /**
     * This key is read from both the device file and the user file by getDeviceID, so renaming it
     * would break the fallback lookup.
     */
    private static final String KEY_DEVICE_ID = "deviceId";
    private static final String KEY_TEXT_SIZE = "textSize";
    private static final String KEY_VIDEO_DETAIL_AUTO_PLAY = "video_detail_auto_play";
    private static final String KEY_SPLASH_VIDEO = "key_splash_video";
    private static final String KEY_VIDEO_AUTOPLAY = "video_autoplay";
    private static final String KEY_USER_PUSH_READJUSTMENT = "pushReadjustedBefore";
    private static final String KEY_USER_PUSH_REGISTER = "key_user_push_register";
    private static final String KEY_USER_PUSH_URL = "key_user_push_url";
    private static final String KEY_USER_PUSH_LINK_TYPE = "key_user_push_link_type";
    private static final String KEY_TUTORIAL_MAIN = "key_tutorial_main";
    private static final String KEY_OFFLINE_AUTHORS_INFO_BOX = "offline_authors_info_box";
    private static final String KEY_OFFLINE_AUTHOR_DETAIL_INFO_BOX = "author_detail_info_box";
    private static final String KEY_OFFLINE_AUTHORS_JSON = "offline_authors_json";
    /**
     * Holds the hash of the last authors payload that was announced, which is compared against the
     * incoming hash in isOfflineAuthorsDataUpToDate.
     */
    private static final String KEY_OFFLINE_AUTHORS_HASKEY = "KEY_OFFLINE_AUTHORS_HASKEY";
    private static final String KEY_LOCAL_NEWS_SELECTED_CITIES = "local_news_selected_cities";
    private static final String KEY_WIDGET_WEATHER_SELECTED_CITY = "widget_weather_selected_city";
    private static final String KEY_WIDGET_RAMADAN_SELECTED_CITY = "widget_ramadan_selected_city";
    private static final String KEY_WIDGET_WEATHER_STATE = "widget_weather_state";
    private static final String KEY_TEXT_SIZE_DESC = "textSizeDesc";
    private static final String KEY_LOCATION_CHECKPOINT_DATE = "key_location_checkpoint_date";
    private static final String KEY_INITIAL_SUBSCRIPTION = "initial_subscription";
    private static final String KEY_USER_PUSH_ACTIVE = "push";
    private static final String KEY_USER_PUSH_HOUR_ENABLED = "push_hour";
    private static final String KEY_USER_PUSH_HOUR_IS_FIRST = "push_hour_is_first";
    private static final String KEY_USER_PUSH_HOUR_START = "push_hour_start";
    private static final String KEY_USER_PUSH_HOUR_END = "push_hour_end";
    private static final String KEY_USER_PUSH_CATEGORY_ENABLED = "push_category";
    private static final String KEY_ACTIVE = "active";
    /**
     * One SharedPreferences instance per file name, kept for the life of the process; the map is
     * created lazily on first use.
     */
    private static Map<String, SharedPreferences> cachedPrefsMap;

    /**
     * Returns the cached instance for prefKey, creating the map on the first call and opening the
     * file through HApp.getH() in MODE_PRIVATE the first time each name is requested.
     */
    public static SharedPreferences getPrefsWith(String prefKey) {
        if (cachedPrefsMap == null) {
            cachedPrefsMap = new HashMap<String, SharedPreferences>();
        }
        SharedPreferences prefs = cachedPrefsMap.get(prefKey);

        if (prefs == null) {
            prefs = HApp.getH().getSharedPreferences(prefKey, Context.MODE_PRIVATE);
            cachedPrefsMap.put(prefKey, prefs);
        }

        return prefs;
    }

    public static void setDeviceID(String _deviceID) {
        getPrefsWith(PREF_DEVICE_BASED)
                .edit()
                .putString(KEY_DEVICE_ID, _deviceID)
                .apply();
    }

    /**
     * Reads the ID from the device file first; if it is null or empty, it takes the same key from
     * the user file and copies it into the device file, so later calls are answered by the first
     * lookup.
     */
    public static String getDeviceID() {
        SharedPreferences prefs = getPrefsWith(PREF_DEVICE_BASED);
        String id = prefs.getString(KEY_DEVICE_ID, null);

        // Also check if user has id
        if (TextUtils.isEmpty(id)) {
            // Migrate from user object
            id = getPrefsWith(PREF_USER_BASED).getString(KEY_DEVICE_ID, null);
            // The copy runs even when the user file has no ID; putting null removes the key, so
            // the next call repeats the fallback and still returns null.
            prefs.edit().putString(KEY_DEVICE_ID, id).apply();
        }

        return id;
    }

    /**
     * @param bool if given value is "true", location sharing is allowed
     */
    public static void setLocationAllowed(boolean bool) {
        getPrefsWith(PREF_DEVICE_BASED)
                .edit()
                .putBoolean(KEY_LOCATION_ALLOWED, bool)
                .apply();
    }

    public static void setNeverAskAgainCheckedBefore(boolean bool) {
        getPrefsWith(PREF_DEVICE_BASED)
                .edit()
                .putBoolean(KEY_NEVER_ASK_LOCATION, bool)
                .apply();
    }

    /**
     * Returns false until setNeverAskAgainCheckedBefore(true) has been stored.
     */
    public static boolean isNeverAskAgainCheckedBefore() {
        return getPrefsWith(PREF_DEVICE_BASED)
                .getBoolean(KEY_NEVER_ASK_LOCATION, false);
    }

    /**
     * Kept in the user file rather than the device file, so logout and clearAllData both reset it.
     */
    public static void setLocationCheckpointDate(long time) {
        getPrefsWith(PREF_USER_BASED)
                .edit()
                .putLong(KEY_LOCATION_CHECKPOINT_DATE, time)
                .apply();
    }

    /**
     * Returns 0 when no checkpoint was ever stored or after the user file has been cleared.
     */
    public static long getLocationCheckpointDate() {
        return getPrefsWith(PREF_USER_BASED)
                .getLong(KEY_LOCATION_CHECKPOINT_DATE, 0);
    }

    /**
     * Stored as a JSON array string, e.g. [6, 34] becomes "[6,34]".
     */
    public static void setLocalNewsSelectedCities(List<Integer> cities) {
        JSONArray arr = new JSONArray(cities);
        getPrefsWith(PREF_DEVICE_BASED)
                .edit()
                .putString(KEY_LOCAL_NEWS_SELECTED_CITIES, arr.toString())
                .apply();
    }

    /**
     * Always returns a list, never null: a missing or empty value gives an empty list.
     */
    public static List<Integer> getLocalNewsSelectedCities() {
        List<Integer> cities = new ArrayList<>();
        String jsonStr = getPrefsWith(PREF_DEVICE_BASED)
                .getString(KEY_LOCAL_NEWS_SELECTED_CITIES, null);

        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONArray jsonArray = new JSONArray(jsonStr);

                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each element is read as a string and then parsed, so both 6 and "6" give 6.
                    String value = jsonArray.getString(i);
                    cities.add(Integer.parseInt(value));
                }
            } catch (Exception e) {
                L.ex(e);
            }
        }

        return cities;
    }

    /**
     * -1 means no city has been chosen yet.
     */
    public static int getWeatherSelectedCity() {
        return getPrefsWith(PREF_DEVICE_BASED)
                .getInt(KEY_WIDGET_WEATHER_SELECTED_CITY, -1);
    }

    public static void setWeatherSelectedCity(int cityCode) {
        getPrefsWith(PREF_DEVICE_BASED)
                .edit()
                .putInt(KEY_WIDGET_WEATHER_SELECTED_CITY, cityCode)
                .apply();
    }

    /**
     * Defaults to expanded (true) until the user collapses the widget.
     */
    public static boolean isWeatherWidgetExpanded() {
        return getPrefsWith(PREF_DEVICE_BASED).getBoolean(KEY_WIDGET_WEATHER_STATE, true);
    }

    public static void setWeatherWidgetExpanded(boolean expanded) {
        getPrefsWith(PREF_DEVICE_BASED)
                .edit()
                .putBoolean(KEY_WIDGET_WEATHER_STATE, expanded)
                .apply();
    }

    /**
     * Returns 34 when no city has been stored.
     */
    public static int getRamadanSelectedCity() {
        return getPrefsWith(PREF_DEVICE_BASED)
                .getInt(KEY_WIDGET_RAMADAN_SELECTED_CITY, 34);
    }

    public static void setRamadanSelectedCity(int cityCode) {
        getPrefsWith(PREF_DEVICE_BASED)
                .edit()
                .putInt(KEY_WIDGET_RAMADAN_SELECTED_CITY, cityCode)
                .apply();
    }

    public static void setUserToken(String token) {
        getPrefsWith(PREF_USER_BASED)
                .edit()
                .putString(KEY_USER_TOKEN, token)
                .apply();
    }

    /**
     * Unlike the other profile getters, this returns null rather than an empty string when nothing
     * is stored.
     */
    public static String getUserToken() {
        return getPrefsWith(PREF_USER_BASED)
                .getString(KEY_USER_TOKEN, null);
    }

    public static void setUserImgUrl(String imgUrl) {
        getPrefsWith(PREF_USER_BASED)
                .edit()
                .putString(KEY_USER_IMG_URL, imgUrl)
                .apply();
    }

    public static String getUserImgUrl() {
        return getPrefsWith(PREF_USER_BASED)
                .getString(KEY_USER_IMG_URL, null);
    }

    public static void setUserFullName(String fullName) {
        getPrefsWith(PREF_USER_BASED)
                .edit()
                .putString(KEY_USER_FULLNAME, fullName)
                .apply();
    }

    /**
     * Returns an empty string, not null, when unset or after logout.
     */
    public static String getUserFullName() {
        return getPrefsWith(PREF_USER_BASED)
                .getString(KEY_USER_FULLNAME, "");
    }

    public static void setUserFirstName(String userFirstName) {
        getPrefsWith(PREF_USER_BASED)
                .edit()
                .putString(KEY_USER_FIRST_NAME, userFirstName)
                .apply();
    }

    public static String getUserFirstName() {
        return getPrefsWith(PREF_USER_BASED)
                .getString(KEY_USER_FIRST_NAME, "");
    }

    public static void setUserLastName(String userLastName) {
        getPrefsWith(PREF_USER_BASED)
                .edit()
                .putString(KEY_USER_LAST_NAME, userLastName)
                .apply();
    }

    public static String getUserLastName() {
        return getPrefsWith(PREF_USER_BASED)
                .getString(KEY_USER_LAST_NAME, "");
    }

    public static void setUserEmail(String email) {
        getPrefsWith(PREF_USER_BASED)
                .edit()
                .putString(KEY_USER_EMAIL, email)
                .apply();
    }

    public static String getUserEmail() {
        return getPrefsWith(PREF_USER_BASED)
                .getString(KEY_USER_EMAIL, "");
    }

    public static void setUserBirthDate(String birthDate) {
        getPrefsWith(PREF_USER_BASED)
                .edit()
                .putString(KEY_USER_BIRTH_DATE, birthDate)
                .apply();
    }

    public static String getUserBirthDate() {
        return getPrefsWith(PREF_USER_BASED)
                .getString(KEY_USER_BIRTH_DATE, "");
    }

    public static void setUserGender(String gender) {
        getPrefsWith(PREF_USER_BASED)
                .edit()
                .putString(KEY_USER_GENDER, gender)
                .apply();
    }

    public static String getUserGender() {
        return getPrefsWith(PREF_USER_BASED)
                .getString(KEY_USER_GENDER, "");
    }

    public static void setUserId(String userId) {
        getPrefsWith(PREF_USER_BASED)
                .edit()
                .putString(KEY_USER_ID, userId)
                .apply();
    }

    /**
     * If the key holds an int, getString throws ClassCastException; the catch reads it with getInt
     * and returns it as text, e.g. 1234 becomes "1234". A value of any other type makes getInt
     * throw as well, and that exception reaches the caller.
     */
    public static String getUserId() {
        SharedPreferences prefs = getPrefsWith(PREF_USER_BASED);

        try {
            return prefs.getString(KEY_USER_ID, "");
        } catch (Exception e) {
            // value is stored as int, return it as string
            int id = prefs.getInt(KEY_USER_ID, 0);
            return "" + id;
        }
    }

    /**
     * Stored in the user file, not the session file, so clearSessionData leaves it in place while
     * logout removes it.
     */
    public static void setSessionId(String sessionId) {
        getPrefsWith(PREF_USER_BASED)
                .edit()
                .putString(KEY_SESSION_ID, sessionId)
                .apply();
    }

    public static String getSessionId() {
        return getPrefsWith(PREF_USER_BASED)
                .getString(KEY_SESSION_ID, "");
    }

    public static void setNotificationsGeneralEnabled(boolean bool) {
        getPrefsWith(PREF_USER_BASED)
                .edit()
                .putBoolean(KEY_USER_PUSH_ACTIVE, bool)
                .apply();
    }

    /**
     * Defaults to true, so notifications count as enabled until the user turns them off.
     */
    public static boolean getNotificationsGeneralEnabled() {
        return getPrefsWith(PREF_USER_BASED)
                .getBoolean(KEY_USER_PUSH_ACTIVE, true);
    }

    public static void setPushRegistered(boolean bool) {
        getPrefsWith(PREF_USER_BASED)
                .edit()
                .putBoolean(KEY_USER_PUSH_REGISTER, bool)
                .apply();
    }

    /**
     * Defaults to false until a registration has been recorded.
     */
    public static boolean isPushRegistered() {
        return getPrefsWith(PREF_USER_BASED)
                .getBoolean(KEY_USER_PUSH_REGISTER, false);
    }

    /**
     * stores the push url
     * @param url
     */
    public static void setPushUrl(final String url) {
        getPrefsWith(PREF_USER_BASED)
                .edit()
                .putString(KEY_USER_PUSH_URL, url)
                .apply();
    }

    /**
     * Returns an empty string when no URL is stored or after deletePushUrl.
     */
    public static String getPushUrl() {
        return getPrefsWith(PREF_USER_BASED)
                .getString(KEY_USER_PUSH_URL, "");
    }

    public static void deletePushUrl() {
        getPrefsWith(PREF_USER_BASED)
                .edit()
                .remove(KEY_USER_PUSH_URL)
                .apply();
    }

    /**
     * push link type
     * @param linkType
     */
    public static void setPushLinkType(final String linkType) {
        getPrefsWith(PREF_USER_BASED)
                .edit()
                .putString(KEY_USER_PUSH_LINK_TYPE, linkType)
                .apply();
    }

    /**
     * Returns an empty string when unset or after deletePushLinkType.
     */
    public static String getPushLinkType() {
        return getPrefsWith(PREF_USER_BASED)
                .getString(KEY_USER_PUSH_LINK_TYPE, "");
    }

    public static void deletePushLinkType() {
        getPrefsWith(PREF_USER_BASED)
                .edit()
                .remove(KEY_USER_PUSH_LINK_TYPE)
                .apply();
    }

    /**
     * Always writes false whatever the state; this flag lives in the user file while the hour
     * values live in the push-hour file, so clearNotificationCustomHours does not reset it but
     * logout does.
     */
    public static void setNotificationCustomHoursIsFirst() {
        getPrefsWith(PREF_USER_BASED)
                .edit()
                .putBoolean(KEY_USER_PUSH_HOUR_IS_FIRST, false)
                .apply();
    }

    /**
     * True until setNotificationCustomHoursIsFirst has been called once.
     */
    public static boolean getNotificationCustomHoursIsFirst() {
        return getPrefsWith(PREF_USER_BASED)
                .getBoolean(KEY_USER_PUSH_HOUR_IS_FIRST, true);
    }

    public static void setNotificationCustomHoursEnabled(boolean bool) {
        getPrefsWith(PREF_USER_PUSH_HOUR_BASED)
                .edit()
                .putBoolean(KEY_USER_PUSH_HOUR_ENABLED, bool)
                .apply();
    }

    public static boolean getNotificationCustomHoursEnabled() {
        return getPrefsWith(PREF_USER_PUSH_HOUR_BASED)
                .getBoolean(KEY_USER_PUSH_HOUR_ENABLED, false);
    }

    public static void setNotificationCustomHoursStart(int hour) {
        getPrefsWith(PREF_USER_PUSH_HOUR_BASED)
                .edit()
                .putInt(KEY_USER_PUSH_HOUR_START, hour)
                .apply();
    }

    /**
     * The defaults of 0 for start and 24 for end give a window that covers the whole day when no
     * hours are set.
     */
    public static int getNotificationCustomHoursStart() {
        return getPrefsWith(PREF_USER_PUSH_HOUR_BASED)
                .getInt(KEY_USER_PUSH_HOUR_START, 0);
    }

    public static void setNotificationCustomHoursEnd(int hour) {
        getPrefsWith(PREF_USER_PUSH_HOUR_BASED)
                .edit()
                .putInt(KEY_USER_PUSH_HOUR_END, hour)
                .apply();
    }

    public static int getNotificationCustomHoursEnd() {
        return getPrefsWith(PREF_USER_PUSH_HOUR_BASED)
                .getInt(KEY_USER_PUSH_HOUR_END, 24);
    }

    /**
     * Returns true when the key has never been written.
     */
    public static boolean getNotificationCustomCategoryEnabled() {
        return getPrefsWith(PREF_USER_CATEGORY_PUSH_BASED)
                .getBoolean(KEY_USER_PUSH_CATEGORY_ENABLED, true);
    }

    /**
     * The category's ixName is itself the preference key in the category-push file, which also
     * holds the readjustment marker.
     */
    public static void setNotificationCustomCategoryWithId(String ixName, boolean bool) {


        getPrefsWith(PREF_USER_CATEGORY_PUSH_BASED)
                .edit()
                .putBoolean(ixName, bool)
                .apply();
    }

    /**
     * ixName must not be null, since equals is called on it.
     */
    public static boolean getNotificationCustomCategoryWithId(String ixName) {
        // only the breaking news category is enabled by default
        boolean defValue = ixName.equals("son-dakika");

        return getPrefsWith(PREF_USER_CATEGORY_PUSH_BASED)
                .getBoolean(ixName, defValue);
    }

    /**
     * One-time reset of category choices: if the marker is unset and the list is non-empty, every
     * category is enabled except the one whose ixName equals "diger", which is disabled, and then
     * the marker is stored so later calls return early.
     */
    public static void readjustNotificationCustomCategoryItems(List<PushCategoryItem> items) {
        SharedPreferences prefs = getPrefsWith(PREF_USER_CATEGORY_PUSH_BASED);
        boolean isClean = prefs.getBoolean(KEY_USER_PUSH_READJUSTMENT, false);

        // A null or empty list returns without setting the marker, so the reset still runs on the
        // first call that passes a non-empty list.
        if ((items == null) || isClean || (items.size() < 1)) return;

        SharedPreferences.Editor editor = prefs.edit();

        for (PushCategoryItem item : items) {
            if (item.ixName.equals("diger")) {
                editor.putBoolean(item.ixName, false).apply();
            }else {
                editor.putBoolean(item.ixName, true).apply();
            }
        }

        // The marker is written after the loop, so it is only set once every item has been stored.
        // It lives in the same file, so clearNotificationCustomCategories and clearAllData
        // re-enable the reset.
        editor.putBoolean(KEY_USER_PUSH_READJUSTMENT, true).apply();
    }

    /**
     * False until setInitialSubscriptionsDone is called; only clearAllData resets it, because it
     * empties this file.
     */
    public static boolean isInitialSubscriptionsDone() {
        return getPrefsWith(PREF_USER_INITIAL_SUBSCRIPTION_BASED).getBoolean(KEY_INITIAL_SUBSCRIPTION, false);
    }

    public static void setInitialSubscriptionsDone() {
        getPrefsWith(PREF_USER_INITIAL_SUBSCRIPTION_BASED).edit().putBoolean(KEY_INITIAL_SUBSCRIPTION, true).apply();
    }

    public static void setNewsTextSize(int size) {
        getPrefsWith(PREF_USER_BASED)
                .edit()
                .putInt(KEY_TEXT_SIZE, size)
                .apply();
    }

    /**
     * Returns 15 when no size is stored or after clearTextSize.
     */
    public static int getNewsTextSize() {
        return getPrefsWith(PREF_USER_BASED)
                .getInt(KEY_TEXT_SIZE, 15);
    }

    public static void setNewsTextSizeDesc(String value) {
        getPrefsWith(PREF_USER_BASED)
                .edit()
                .putString(KEY_TEXT_SIZE_DESC, value)
                .apply();

    }

    /**
     * Returns "Orta" when no description is stored.
     */
    public static String getNewsTextSizeDesc() {
        return getPrefsWith(PREF_USER_BASED)
                .getString(KEY_TEXT_SIZE_DESC, "Orta");
    }

    /**
     * Removes only the numeric size; the description stored by setNewsTextSizeDesc is kept.
     */
    public static void clearTextSize() {
        getPrefsWith(PREF_USER_BASED)
                .edit()
                .remove(KEY_TEXT_SIZE)
                .apply();
    }

    public static void setVideoAutoplayMode(String onlyWIFI) {
        getPrefsWith(PREF_USER_BASED)
                .edit()
                .putString(KEY_VIDEO_AUTOPLAY, onlyWIFI)
                .apply();
    }

    /**
     * The default is the text of R.string.wifi, so callers comparing modes should compare against
     * that resource string.
     */
    public static String getVideoAutoplayMode() {
        return getPrefsWith(PREF_USER_BASED)
                .getString(KEY_VIDEO_AUTOPLAY, HApp.getStrWithID(R.string.wifi));
    }

    public static void setSplashVideoShown(boolean shown) {
        getPrefsWith(PREF_USER_BASED)
                .edit()
                .putBoolean(KEY_SPLASH_VIDEO, shown)
                .apply();
    }

    public static boolean isSplashVideoShown() {
        return getPrefsWith(PREF_USER_BASED)
                .getBoolean(KEY_SPLASH_VIDEO, false);
    }

    public static void setPushSession(boolean bool) {
        getPrefsWith(PREF_SESSION_BASED)
                .edit()
                .putBoolean(KEY_IS_PUSH_SESSION, bool)
                .apply();
    }

    /**
     * False after clearSessionData or clearAllData, because both empty the session file.
     */
    public static boolean isPushSession() {
        return getPrefsWith(PREF_SESSION_BASED)
                .getBoolean(KEY_IS_PUSH_SESSION, false);
    }

    public static void setOfflineAuthorsActive(boolean bool) {
        getPrefsWith(PREF_OFFLINE_AUTHORS)
                .edit()
                .putBoolean(KEY_ACTIVE, bool)
                .apply();
    }

    /**
     * Falls back to HConstants.IS_OFFLINE_AUTHORS_ENABLED_BY_DEFAULT until the user sets a value.
     */
    public static boolean getOfflineAuthorsActive() {
        return getPrefsWith(PREF_OFFLINE_AUTHORS)
                .getBoolean(KEY_ACTIVE, HConstants.IS_OFFLINE_AUTHORS_ENABLED_BY_DEFAULT);
    }

    public static boolean isOfflineAuthorsInfoBoxClosed() {
        return getPrefsWith(PREF_OFFLINE_AUTHORS)
                .getBoolean(KEY_OFFLINE_AUTHORS_INFO_BOX, false);
    }

    /**
     * Only ever stores true; the box shows again only after the offline-authors file is cleared,
     * as clearAllData does.
     */
    public static void setOfflineAuthorsInfoBoxClosed() {
        getPrefsWith(PREF_OFFLINE_AUTHORS)
                .edit()
                .putBoolean(KEY_OFFLINE_AUTHORS_INFO_BOX, true)
                .apply();
    }

    public static boolean isAuthorDetailInfoBoxClosed() {
        return getPrefsWith(PREF_OFFLINE_AUTHORS)
                .getBoolean(KEY_OFFLINE_AUTHOR_DETAIL_INFO_BOX, false);
    }

    public static void setAuthorDetailInfoBoxClosed() {
        getPrefsWith(PREF_OFFLINE_AUTHORS)
                .edit()
                .putBoolean(KEY_OFFLINE_AUTHOR_DETAIL_INFO_BOX, true)
                .apply();
    }

    /**
     * Raw authors response JSON; it is parsed only when getOfflineAuthors runs.
     */
    public static void setOfflineAuthors(String json) {
        getPrefsWith(PREF_OFFLINE_AUTHORS)
                .edit()
                .putString(KEY_OFFLINE_AUTHORS_JSON, json)
                .apply();
    }

    /**
     * Removes only the JSON; the stored hash stays, but isOfflineAuthorsDataUpToDate also checks
     * that data exists, so it reports the cache as stale.
     */
    public static void clearOfflineAuthors() {
        getPrefsWith(PREF_OFFLINE_AUTHORS)
                .edit()
                .remove(KEY_OFFLINE_AUTHORS_JSON)
                .apply();
    }

    /**
     * @param dataHashKey author hash key
     * @return true if the hash key is same with before and offline data exists.
     * Otherwise the new hash key is stored and false is returned.
     */
    public static boolean isOfflineAuthorsDataUpToDate(String dataHashKey) {
        // Example: with "abc" stored and JSON present, passing "abc" returns true and writes
        // nothing; passing "abd" stores "abd" and returns false. The new hash is stored before any
        // new JSON, so if the caller never saves the data, a matching hash with no JSON still
        // returns false on the next call.
        String key = getPrefsWith(PREF_OFFLINE_AUTHORS).getString(KEY_OFFLINE_AUTHORS_HASKEY, "");

        if (key.equals(dataHashKey) && hasOfflineAuthorsData()) {
            return true;
        } else {
            getPrefsWith(PREF_OFFLINE_AUTHORS)
                    .edit()
                    .putString(KEY_OFFLINE_AUTHORS_HASKEY, dataHashKey)
                    .apply();

            return false;
        }
    }

    /**
     * Counts null or an empty string as no data.
     */
    private static boolean hasOfflineAuthorsData() {
        SharedPreferences prefs = getPrefsWith(PREF_OFFLINE_AUTHORS);
        String json = prefs.getString(KEY_OFFLINE_AUTHORS_JSON, null);
        return !TextUtils.isEmpty(json);
    }

    /**
     * Returns null when nothing is stored, when the parsed response has no items, or when parsing
     * throws; it can return an empty list if every item maps to null.
     */
    public static ArrayList<Content> getOfflineAuthors() {
        SharedPreferences prefs = getPrefsWith(PREF_OFFLINE_AUTHORS);
        String json = prefs.getString(KEY_OFFLINE_AUTHORS_JSON, null);

        if (!TextUtils.isEmpty(json)) {

            try {
                // A failure here also clears the stored JSON, so a payload that cannot be parsed
                // is not parsed again and the next hash check reports stale data.
                AuthorsResponse authorsResponse = JalrefenSDK.getAuthorResponseFromJson(json);

                if (authorsResponse != null && authorsResponse.getItem() != null && authorsResponse.getItem().size() > 0) {
                    ArrayList<Content> authorsList = new ArrayList<>();

                    for (ContentView contentView : authorsResponse.getItem()) {
                        // Items that the mapper returns as null are skipped rather than stored as
                        // null entries.
                        Content author = ResponseMapper.mapContent(contentView);

                        if (author != null) {
                            authorsList.add(author);
                        }
                    }

                    return authorsList;
                }
            } catch (Exception e) {
                // Clear saved authors
                clearOfflineAuthors();
                L.ex(e);
            }
        }

        return null;
    }

    /**
     * Empties every preference file except the device one, so the device ID, location flags,
     * widget cities and video detail autoplay survive.
     */
    public static void clearAllData() {
        getPrefsWith(PREF_USER_BASED)
                .edit()
                .clear()
                .apply();

        getPrefsWith(PREF_USER_CATEGORY_PUSH_BASED)
                .edit()
                .clear()
                .apply();

        getPrefsWith(PREF_USER_PUSH_HOUR_BASED)
                .edit()
                .clear()
                .apply();

        getPrefsWith(PREF_USER_INITIAL_SUBSCRIPTION_BASED)
                .edit()
                .clear()
                .apply();

        getPrefsWith(PREF_CATEGORIES)
                .edit()
                .clear()
                .apply();

        getPrefsWith(PREF_OFFLINE_AUTHORS)
                .edit()
                .clear()
                .apply();

        clearSessionData();
    }

    /**
     * Clears only the user file, covering the token, profile fields, session ID, push URL, text
     * size and similar values; push-hour choices, category choices and the offline authors cache
     * remain.
     */
    public static void logout() {
        getPrefsWith(PREF_USER_BASED)
                .edit()
                .clear()
                .apply();
    }

    public static void clearSessionData() {
        getPrefsWith(PREF_SESSION_BASED)
                .edit()
                .clear()
                .apply();
    }

    /**
     * Writes an arbitrary key into the device file; a key equal to one of the fixed device keys,
     * such as "deviceId", would overwrite that value.
     */
    public static void setCustomCategoryName(String key, String value) {
        getPrefsWith(PREF_DEVICE_BASED)
                .edit()
                .putString(key, value)
                .apply();
    }

    public static void clearNotificationCustomHours() {
        getPrefsWith(PREF_USER_PUSH_HOUR_BASED)
                .edit()
                .clear()
                .apply();
    }
    /**
     * Also erases the readjustment marker, so readjustNotificationCustomCategoryItems will run its
     * reset again.
     */
    public static void clearNotificationCustomCategories() {
        getPrefsWith(PREF_USER_CATEGORY_PUSH_BASED)
                .edit()
                .clear()
                .apply();
    }

    /**
     * The Boolean is unboxed by putBoolean, so passing null throws NullPointerException.
     */
    public static void setVideoDetailAutoPlay(Boolean value) {
        getPrefsWith(PREF_DEVICE_BASED)
                .edit()
                .putBoolean(KEY_VIDEO_DETAIL_AUTO_PLAY, value)
                .apply();
    }

    /**
     * Defaults to true when nothing is stored.
     */
    public static Boolean isVideoDetailAutoPlay() {
        return getPrefsWith(PREF_DEVICE_BASED)
                .getBoolean(KEY_VIDEO_DETAIL_AUTO_PLAY, true);
    }
}

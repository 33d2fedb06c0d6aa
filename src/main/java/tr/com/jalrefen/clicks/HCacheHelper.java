/*
 * Keeps events that could not be sent in a persistent queue: one string in the default
 * SharedPreferences under "HttpCacheJson", holding object literals with single-quoted values
 * separated by commas and without surrounding brackets. setCache appends one event by
 * read-modify-write of that string; sendCache reads and clears it, wraps it in brackets, parses it
 * with JSONArray and resends each entry through HCServiceHelper.sendData, which calls setCache
 * again for any that fail. Android's org.json parser accepts the unquoted keys and single-quoted
 * strings this format uses.
 */
package tr.com.jalrefen.clicks;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.net.HttpURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

class HCacheHelper {

    /**
     * Together with JSON_VALUE_END these give each field the form key: 'value' followed by a
     * comma; version, the last field, is closed with a bare quote so the object has no trailing
     * comma. A stored entry looks like {action: 'click',base_url: '',...,version: '1'}.
     */
    public static final String JSON_KEY_VALUE_SEPARATOR = ": '";
    public static final String JSON_VALUE_END = "',";

    static void setCache(Context context, JSONObject jsonObject, boolean isLogEnabled) {
        // getString throws for a missing key, and JSONObject.put drops a key whose value was null,
        // so an event whose string field other than page_title was null is not queued; the catch
        // below logs it and the stored string stays as it was.
        try {

            // getCache yields "" when nothing is queued, and the comma is added only when
            // something is, so one entry is stored as {...} and two as {...},{...}, never with a
            // leading comma.
            StringBuilder cache = new StringBuilder(getCache(context));
            if (!cache.toString().equals("")) {
                cache.append(",");
            }

            // Backslashes and single quotes in values are escaped. short_id is parsed back with Long.valueOf, so a
            // non-numeric value throws and the entry is not stored. page_title uses optString
            // because the key is missing when the title was null, and then it is written as ''.
            cache.append('{')
                    .append(HCConstants.KEY_ACTION).append(JSON_KEY_VALUE_SEPARATOR).append(escapeValue(jsonObject.getString(HCConstants.KEY_ACTION))).append(JSON_VALUE_END)
                    .append(HCConstants.KEY_BASE_URL).append(JSON_KEY_VALUE_SEPARATOR).append(escapeValue(jsonObject.getString(HCConstants.KEY_BASE_URL))).append(JSON_VALUE_END)
                    .append(HCConstants.KEY_LANGUAGE).append(JSON_KEY_VALUE_SEPARATOR).append(escapeValue(jsonObject.getString(HCConstants.KEY_LANGUAGE))).append(JSON_VALUE_END)
                    .append(HCConstants.KEY_DOMAIN).append(JSON_KEY_VALUE_SEPARATOR).append(escapeValue(jsonObject.getString(HCConstants.KEY_DOMAIN))).append(JSON_VALUE_END)
                    .append(HCConstants.KEY_EVENT_NAME).append(JSON_KEY_VALUE_SEPARATOR).append(escapeValue(jsonObject.getString(HCConstants.KEY_EVENT_NAME))).append(JSON_VALUE_END)
                    .append(HCConstants.KEY_EVENT_TIME).append(JSON_KEY_VALUE_SEPARATOR).append(escapeValue(jsonObject.getString(HCConstants.KEY_EVENT_TIME))).append(JSON_VALUE_END)
                    .append(HCConstants.KEY_GLOBAL_ID).append(JSON_KEY_VALUE_SEPARATOR).append(escapeValue(jsonObject.getString(HCConstants.KEY_GLOBAL_ID))).append(JSON_VALUE_END)
                    .append(HCConstants.KEY_HURPASS_ID).append(JSON_KEY_VALUE_SEPARATOR).append(escapeValue(jsonObject.getString(HCConstants.KEY_HURPASS_ID))).append(JSON_VALUE_END)
                    .append(HCConstants.KEY_LABEL).append(JSON_KEY_VALUE_SEPARATOR).append(escapeValue(jsonObject.getString(HCConstants.KEY_LABEL))).append(JSON_VALUE_END)
                    .append(HCConstants.KEY_MOBILE).append(JSON_KEY_VALUE_SEPARATOR).append(escapeValue(jsonObject.getString(HCConstants.KEY_MOBILE))).append(JSON_VALUE_END)
                    .append(HCConstants.KEY_NEWS_CATEGORY).append(JSON_KEY_VALUE_SEPARATOR).append(escapeValue(jsonObject.getString(HCConstants.KEY_NEWS_CATEGORY))).append(JSON_VALUE_END)
                    .append(HCConstants.KEY_PATH_NAME).append(JSON_KEY_VALUE_SEPARATOR).append(escapeValue(jsonObject.getString(HCConstants.KEY_PATH_NAME))).append(JSON_VALUE_END)
                    .append(HCConstants.KEY_PORTAL).append(JSON_KEY_VALUE_SEPARATOR).append(escapeValue(jsonObject.getString(HCConstants.KEY_PORTAL))).append(JSON_VALUE_END)
                    .append(HCConstants.KEY_QUERY_PARAMS).append(JSON_KEY_VALUE_SEPARATOR).append(escapeValue(jsonObject.getString(HCConstants.KEY_QUERY_PARAMS))).append(JSON_VALUE_END)
                    .append(HCConstants.KEY_REFERRER).append(JSON_KEY_VALUE_SEPARATOR).append(escapeValue(jsonObject.getString(HCConstants.KEY_REFERRER))).append(JSON_VALUE_END)
                    .append(HCConstants.KEY_RESOLUTION).append(JSON_KEY_VALUE_SEPARATOR).append(escapeValue(jsonObject.getString(HCConstants.KEY_RESOLUTION))).append(JSON_VALUE_END)
                    .append(HCConstants.KEY_SESSION_ID).append(JSON_KEY_VALUE_SEPARATOR).append(escapeValue(jsonObject.getString(HCConstants.KEY_SESSION_ID))).append(JSON_VALUE_END)
                    .append(HCConstants.KEY_ARTICLE_ID).append(JSON_KEY_VALUE_SEPARATOR).append(escapeValue(jsonObject.getString(HCConstants.KEY_ARTICLE_ID))).append(JSON_VALUE_END)
                    .append(HCConstants.KEY_CATEGORY).append(JSON_KEY_VALUE_SEPARATOR).append(escapeValue(jsonObject.getString(HCConstants.KEY_CATEGORY))).append(JSON_VALUE_END)
                    .append(HCConstants.KEY_SHORT_ID).append(JSON_KEY_VALUE_SEPARATOR).append(Long.valueOf(jsonObject.getString(HCConstants.KEY_SHORT_ID)).toString()).append(JSON_VALUE_END)
                    .append(HCConstants.KEY_APP_ID).append(JSON_KEY_VALUE_SEPARATOR).append(escapeValue(jsonObject.getString(HCConstants.KEY_APP_ID))).append(JSON_VALUE_END)
                    .append(HCConstants.KEY_SCREEN_NAME).append(JSON_KEY_VALUE_SEPARATOR).append(escapeValue(jsonObject.getString(HCConstants.KEY_SCREEN_NAME))).append(JSON_VALUE_END)
                    .append(HCConstants.KEY_PAGE_TITLE).append(JSON_KEY_VALUE_SEPARATOR).append(escapeValue(jsonObject.optString(HCConstants.KEY_PAGE_TITLE))).append(JSON_VALUE_END)
                    .append(HCConstants.KEY_VERSION).append(JSON_KEY_VALUE_SEPARATOR).append(escapeValue(jsonObject.getString(HCConstants.KEY_VERSION))).append("'")
                    .append('}');

            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a getCache right after sees the new string.
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("HttpCacheJson", cache.toString());
            editor.apply();

            if (isLogEnabled) {
                L.wtf("Succeed to cache data.");
            }

        } catch (Exception e) {
            if (isLogEnabled) {
                L.wtf("Failed to cache data!");
            }

            L.logException(e);
        }
    }

    /**
     * Returns "" when the key was never written or was cleared.
     */
    private static String getCache(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString("HttpCacheJson", "");
    }

    /**
     * Backslashes are doubled before quotes are escaped: it's becomes it\'s and a\b becomes a\\b,
     * both readable again inside single quotes. With the other order it's would become it\\'s,
     * where the doubled backslash leaves the quote to end the value early.
     */
    private static String escapeValue(String value) {
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * Writes "" instead of removing the key; getCache and sendCache treat both the same as an
     * empty queue.
     */
    private static void clearCache(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("HttpCacheJson", "");
        editor.apply();
    }

    /**
     * Drains the queue. The stored string is read and cleared before sending, and any entry that
     * fails is appended again through setCache, once, by sendData: when the service refuses it, the
     * device is offline or sending threw. An entry that keeps failing therefore stays queued.
     */
    static void sendCache(Context context, boolean isLogEnabled) {
        String cache = getCache(context);

        // Clearing before sending lets sendData re-append failed entries into a fresh string;
        // clearing afterwards would wipe those re-queued entries, and not clearing would send the
        // successful ones again.
        clearCache(context);

        if (!cache.equals("")) {

            // Turns the stored list {...},{...} into the array text [{...},{...}] that JSONArray
            // can parse.
            String newJsonString = "[" + cache + "]";

            // A parse error of the stored text loses all entries, because the cache was already
            // cleared. A missing-key error in one entry only skips that entry.
            try {
                JSONArray jsonArray = new JSONArray(newJsonString);
                JSONObject jsonObject, jsonData;
                int status;

                // Entries are sent one by one on the caller's thread, each a blocking HTTP
                // request, so a long queue delays the new event HCClicks sends after this call.
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                    jsonData = jsonArray.getJSONObject(i);

                    // Rebuilt key by key with the same keys HCClicks sends; any value read with
                    // getString comes back as a string.
                    jsonObject = new JSONObject();

                    jsonObject.put(HCConstants.KEY_ACTION, jsonData.getString(HCConstants.KEY_ACTION));
                    jsonObject.put(HCConstants.KEY_BASE_URL, jsonData.getString(HCConstants.KEY_BASE_URL));
                    jsonObject.put(HCConstants.KEY_LANGUAGE, jsonData.getString(HCConstants.KEY_LANGUAGE));
                    jsonObject.put(HCConstants.KEY_DOMAIN, jsonData.getString(HCConstants.KEY_DOMAIN));
                    jsonObject.put(HCConstants.KEY_EVENT_NAME, jsonData.getString(HCConstants.KEY_EVENT_NAME));
                    jsonObject.put(HCConstants.KEY_EVENT_TIME, jsonData.getString(HCConstants.KEY_EVENT_TIME));
                    jsonObject.put(HCConstants.KEY_GLOBAL_ID, jsonData.getString(HCConstants.KEY_GLOBAL_ID));
                    jsonObject.put(HCConstants.KEY_HURPASS_ID, jsonData.getString(HCConstants.KEY_HURPASS_ID));
                    jsonObject.put(HCConstants.KEY_LABEL, jsonData.getString(HCConstants.KEY_LABEL));
                    jsonObject.put(HCConstants.KEY_MOBILE, jsonData.getString(HCConstants.KEY_MOBILE));
                    jsonObject.put(HCConstants.KEY_NEWS_CATEGORY, jsonData.getString(HCConstants.KEY_NEWS_CATEGORY));
                    jsonObject.put(HCConstants.KEY_PATH_NAME, jsonData.getString(HCConstants.KEY_PATH_NAME));
                    jsonObject.put(HCConstants.KEY_PORTAL, jsonData.getString(HCConstants.KEY_PORTAL));
                    jsonObject.put(HCConstants.KEY_QUERY_PARAMS, jsonData.getString(HCConstants.KEY_QUERY_PARAMS));
                    jsonObject.put(HCConstants.KEY_REFERRER, jsonData.getString(HCConstants.KEY_REFERRER));
                    jsonObject.put(HCConstants.KEY_RESOLUTION, jsonData.getString(HCConstants.KEY_RESOLUTION));
                    jsonObject.put(HCConstants.KEY_SESSION_ID, jsonData.getString(HCConstants.KEY_SESSION_ID));
                    jsonObject.put(HCConstants.KEY_ARTICLE_ID, jsonData.getString(HCConstants.KEY_ARTICLE_ID));
                    jsonObject.put(HCConstants.KEY_CATEGORY, jsonData.getString(HCConstants.KEY_CATEGORY));
                    // short_id is stored as a bare number but getString returns it as text, so the
                    // resent event carries its string form, for example "42" rather than 42.
                    jsonObject.put(HCConstants.KEY_SHORT_ID, jsonData.getString(HCConstants.KEY_SHORT_ID));
                    jsonObject.put(HCConstants.KEY_APP_ID, jsonData.getString(HCConstants.KEY_APP_ID));
                    jsonObject.put(HCConstants.KEY_SCREEN_NAME, jsonData.getString(HCConstants.KEY_SCREEN_NAME));
                    // optString gives "" for a missing title, so a resent event always has
                    // page_title, unlike a new event with a null title.
                    jsonObject.put(HCConstants.KEY_PAGE_TITLE, jsonData.optString(HCConstants.KEY_PAGE_TITLE));
                    jsonObject.put(HCConstants.KEY_VERSION, jsonData.getString(HCConstants.KEY_VERSION));

                    // sendData already re-queues the entry through setCache on a non-200 status,
                    // no connectivity or an exception, so this loop only logs the outcome.
                    status = HCServiceHelper.sendData(jsonObject, context, isLogEnabled);

                    // status is -1 when sendData was offline or threw, and any other code is a
                    // refusal; both count as failure here.
                    if (status != HttpURLConnection.HTTP_OK) {

                        if (isLogEnabled) {
                            L.wtf("Failed to send a cached data! Attempting to cache again!");
                        }
                    } else {
                        if (isLogEnabled) {
                            L.wtf("Succeed to send a cached data.");
                        }
                    }
                    } catch (Exception e) {
                        L.logException(e);
                    }
                }

            } catch (Exception e) {
                L.logException(e);
            }
        }
    }


}

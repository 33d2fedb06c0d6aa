/*
 * Entry point of the event pipeline: a single lazily created instance holds the application
 * context and a log flag, and launchData turns a ConfigInformation into a JSON event on a new
 * thread. When the device is offline the event is queued with HCacheHelper.setCache; when online,
 * the queue is flushed first with HCacheHelper.sendCache and then the new event is posted with
 * HCServiceHelper.sendData, so queued events go out before the current one. The log flag is passed
 * down to both helpers on every call.
 */
package tr.com.jalrefen.clicks;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.Locale;

import org.json.JSONObject;

public class HCClicks {
    private boolean mIsLogsEnabled;
    private Context mApplicationContext;
    /**
     * Created by the first getInstance call; later calls return it and ignore their context
     * argument.
     */
    private static HCClicks mInstance;

    private HCClicks() {
        mIsLogsEnabled = false;
    }

    private HCClicks(Context context) {
        mIsLogsEnabled = false;
        mApplicationContext = context;
    }

    public static HCClicks getInstance(Context context) {
        if (mInstance == null) {
            // Stores the application context rather than the passed one, so a singleton that lives
            // for the whole process does not hold on to an Activity.
            mInstance = new HCClicks(context.getApplicationContext());
        }
        return mInstance;
    }


    /**
     * The flag is read when each background thread runs, not when launchData is called.
     */
    public void setLogsEnabled(boolean isEnabled) {
        mIsLogsEnabled = isEnabled;
    }

    public void launchData(final ConfigInformation config) {
        try {
            // Each call starts its own thread, so events from back-to-back calls may reach the
            // cache or the service in any order; the surrounding try only covers creating and
            // starting the thread, not exceptions thrown inside run.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    JSONObject jsonObject = getDataAsJsonObject(config);

                    if (HCUtil.getConnectivityStatus(mApplicationContext) == false) {
                        HCacheHelper.setCache(mApplicationContext, jsonObject, mIsLogsEnabled);
                    } else {
                        HCacheHelper.sendCache(mApplicationContext, mIsLogsEnabled);
                        HCServiceHelper.sendData(jsonObject, mApplicationContext, mIsLogsEnabled);

                        L.logJson(jsonObject);
                    }
                }
            });

            thread.start();
        } catch (Exception e) {
            L.logException(e);
        }
    }

    /**
     * Fills defaults into the passed config object itself, so a reused ConfigInformation keeps the
     * values filled in by the first call. The default resolution is computed on each call instead.
     */
    private JSONObject getDataAsJsonObject(ConfigInformation config) {
        JSONObject jsonObject = new JSONObject();

        DisplayMetrics displayMetrics = mApplicationContext.getResources().getDisplayMetrics();
        int displayMetricsWidth = displayMetrics.widthPixels;
        int displayMetricsHeight = displayMetrics.heightPixels;

        if (TextUtils.isEmpty(config.browser_language)) {
            config.browser_language = Locale.getDefault().getLanguage();
        }
        if (TextUtils.isEmpty(config.session_id)) {
            config.session_id = "307173786684870";
        }
        String resolution = config.resolution;
        if (TextUtils.isEmpty(resolution)) {
            // Computed per call into a local, so the config itself keeps an empty resolution; for
            // example a 1080 by 1920 display gives "1080x1920".
            resolution = String.valueOf(displayMetricsWidth) + "x" + String.valueOf(displayMetricsHeight);
        }
        if (TextUtils.isEmpty(config.app_id)) {
            config.app_id = "";
        }
        if (TextUtils.isEmpty(config.screen_name)) {
            config.screen_name = "";
        }
        if (TextUtils.isEmpty(config.version)) {
            config.version = "1";
        }

        try {
            jsonObject.put(HCConstants.KEY_ACTION, config.action);
            jsonObject.put(HCConstants.KEY_BASE_URL, config.base_url);
            jsonObject.put(HCConstants.KEY_LANGUAGE, config.browser_language);
            jsonObject.put(HCConstants.KEY_DOMAIN, config.domain);
            jsonObject.put(HCConstants.KEY_EVENT_NAME, config.event_name);
            // Event time is taken when the JSON is built, so a queued event keeps the time it
            // happened rather than the time it is finally sent.
            jsonObject.put(HCConstants.KEY_EVENT_TIME, HCUtil.getTimeDateFormat());
            jsonObject.put(HCConstants.KEY_GLOBAL_ID, config.global_id);
            jsonObject.put(HCConstants.KEY_HURPASS_ID, config.hur_pass_id);
            jsonObject.put(HCConstants.KEY_LABEL, config.label);
            jsonObject.put(HCConstants.KEY_MOBILE, config.mobile);
            jsonObject.put(HCConstants.KEY_NEWS_CATEGORY, config.newsCategory);
            jsonObject.put(HCConstants.KEY_PATH_NAME, config.pathname);
            jsonObject.put(HCConstants.KEY_PORTAL, config.portal);
            jsonObject.put(HCConstants.KEY_QUERY_PARAMS, config.query_params);
            jsonObject.put(HCConstants.KEY_REFERRER, config.referrer);
            jsonObject.put(HCConstants.KEY_RESOLUTION, resolution);
            jsonObject.put(HCConstants.KEY_SESSION_ID, config.session_id);
            jsonObject.put(HCConstants.KEY_ARTICLE_ID, config.article_id);
            jsonObject.put(HCConstants.KEY_CATEGORY, config.category);
            jsonObject.put(HCConstants.KEY_SHORT_ID, config.short_id);
            jsonObject.put(HCConstants.KEY_APP_ID, config.app_id);
            jsonObject.put(HCConstants.KEY_SCREEN_NAME, config.screen_name);
            jsonObject.put(HCConstants.KEY_PAGE_TITLE, config.page_title);
            jsonObject.put(HCConstants.KEY_VERSION, config.version);
        } catch (Exception e) {
            L.logException(e);
        }

        return jsonObject;
    }


}

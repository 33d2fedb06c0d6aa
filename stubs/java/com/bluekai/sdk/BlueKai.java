// Stand-in for the BlueKai (Oracle data management) SDK (no public artifact). An analytics stand-in: it keeps the
// key/values it is given, as the SDK queues them for its site; nothing is sent.
package com.bluekai.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.bluekai.sdk.listeners.DataPostedListener;

import java.util.HashMap;
import java.util.Map;

public class BlueKai {
    private static BlueKai instance;

    private final String siteId;
    private final Map<String, String> data = new HashMap<>();

    private BlueKai(String siteId) {
        this.siteId = siteId;
    }

    public static synchronized BlueKai getInstance(Activity activity, Context context, boolean devMode, boolean httpsEnabled,
                                                   String siteId, String appVersion, DataPostedListener listener,
                                                   Handler handler, boolean useWebView) {
        if (instance == null || !instance.siteId.equals(siteId)) {
            instance = new BlueKai(siteId);
        }
        return instance;
    }

    public synchronized void putAll(Map<String, String> values) {
        data.putAll(values);
    }

    /** Posting resumes with the activity; the stand-in posts nothing. */
    public void resume() {
    }

    /** The key/values kept so far. */
    public synchronized Map<String, String> getData() {
        return new HashMap<>(data);
    }
}

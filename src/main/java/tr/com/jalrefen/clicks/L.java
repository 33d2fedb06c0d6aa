package tr.com.jalrefen.clicks;

import android.util.Log;

import org.json.JSONObject;

/**
 * The clicks SDK's log calls.
 */
class L {
    /**
     * Every line the clicks code logs goes out under this one tag.
     */
    private static final String TAG = "HCClicks";

    static void wtf(String message) {
        Log.println(Log.ASSERT, TAG, message);
    }

    static void logJson(JSONObject jsonObject) {
        // String.valueOf turns a null object into "null" rather than throwing.
        Log.d(TAG, String.valueOf(jsonObject));
    }

    static void logException(Exception e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}

// Stand-in for the Insider SDK's message center callback; a message is the push's data, its JSON values unwrapped,
// with the time it was received as "created_at".
package com.useinsider.insider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public abstract class MessageCenterData {
    public abstract void loadMessageCenterData(JSONArray messages);

    static JSONObject toJson(Map<String, String> data, Date received) {
        JSONObject message = new JSONObject();
        try {
            for (Map.Entry<String, String> entry : data.entrySet()) {
                String value = entry.getValue();
                Object parsed = value;
                if (value != null && (value.startsWith("{") || value.startsWith("["))) {
                    try {
                        parsed = new JSONTokener(value).nextValue();
                    } catch (JSONException e) {
                        parsed = value;
                    }
                }
                message.put(entry.getKey(), parsed);
            }
            message.put("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(received));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return message;
    }
}

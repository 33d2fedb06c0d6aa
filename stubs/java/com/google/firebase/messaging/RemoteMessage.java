// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): a push message, read from the
// extras of its intent (the data payload, and the collapse key under "collapse_key").
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.equals("collapse_key") && !key.startsWith("google.")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public String getCollapseKey() {
        return bundle.getString("collapse_key");
    }
}

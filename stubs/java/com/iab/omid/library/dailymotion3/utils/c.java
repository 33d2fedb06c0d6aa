// Stand-in for the IAB Open Measurement SDK's JSON helper: h tells whether two JSON objects hold the same content.
package com.iab.omid.library.dailymotion3.utils;

import org.json.JSONObject;

public final class c {
    private c() {
    }

    public static boolean h(JSONObject a, JSONObject b) {
        if (a == b) return true;
        if (a == null || b == null) return false;
        return a.toString().equals(b.toString());
    }
}

// Stand-in for Google Tag Manager (com.google.android.gms:play-services-tagmanager): keeps what is pushed to it, in memory, and sends nothing.
package com.google.android.gms.tagmanager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataLayer {
    public static final String EVENT_KEY = "event";

    private final List<Map<String, Object>> pushed = new ArrayList<>();

    DataLayer() { }

    /** A map of the given keys and values, alternating. */
    public static Map<String, Object> mapOf(Object... keysAndValues) {
        if (keysAndValues.length % 2 != 0) throw new IllegalArgumentException("odd number of arguments");
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        return map;
    }

    public synchronized void push(Map<String, Object> update) {
        pushed.add(new HashMap<>(update));
    }

    public void pushEvent(String eventName, Map<String, Object> update) {
        Map<String, Object> map = new HashMap<>(update);
        map.put(EVENT_KEY, eventName);
        push(map);
    }

    /** Everything pushed so far, oldest first. */
    public synchronized List<Map<String, Object>> getPushed() {
        return new ArrayList<>(pushed);
    }
}

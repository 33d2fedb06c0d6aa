// Stand-in for the Insider SDK's current user: keeps the custom attributes it is given.
package com.useinsider.insider;

import java.util.HashMap;
import java.util.Map;

public class InsiderUser {
    private final Map<String, Object> attributes = new HashMap<>();

    public synchronized InsiderUser setCustomAttributeWithString(String key, String value) {
        attributes.put(key, value);
        return this;
    }

    public synchronized InsiderUser setCustomAttributeWithBoolean(String key, boolean value) {
        attributes.put(key, value);
        return this;
    }

    public synchronized Map<String, Object> getAttributes() {
        return new HashMap<>(attributes);
    }
}

// Stand-in for the Insider SDK's event: a name and its parameters, kept by Insider once built.
package com.useinsider.insider;

import java.util.LinkedHashMap;
import java.util.Map;

public class InsiderEvent {
    private final String name;
    private final Insider insider;
    private final Map<String, Object> parameters = new LinkedHashMap<>();

    InsiderEvent(String name, Insider insider) {
        this.name = name;
        this.insider = insider;
    }

    public InsiderEvent addParameterWithString(String key, String value) {
        parameters.put(key, value);
        return this;
    }

    public void build() {
        insider.keep(this);
    }

    public String getName() {
        return name;
    }

    public Map<String, Object> getParameters() {
        return parameters;
    }
}

// Stand-in for the older Taboola SDK's widget view: keeps its settings; a fetch loads no items (an ad stand-in).
package com.taboola.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class TaboolaWidget extends FrameLayout {
    private final Map<String, String> settings = new HashMap<>();
    private boolean interceptScroll;

    public TaboolaWidget(Context context) {
        super(context);
    }

    public TaboolaWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TaboolaWidget setPublisher(String publisher) { settings.put("publisher", publisher); return this; }

    public TaboolaWidget setMode(String mode) { settings.put("mode", mode); return this; }

    public TaboolaWidget setPageType(String pageType) { settings.put("pageType", pageType); return this; }

    public TaboolaWidget setPlacement(String placement) { settings.put("placement", placement); return this; }

    public TaboolaWidget setTargetType(String targetType) { settings.put("targetType", targetType); return this; }

    public TaboolaWidget setPageUrl(String pageUrl) { settings.put("pageUrl", pageUrl); return this; }

    public TaboolaWidget setExtraProperties(HashMap<String, String> properties) { settings.putAll(properties); return this; }

    public void setInterceptScroll(boolean interceptScroll) { this.interceptScroll = interceptScroll; }

    public Map<String, String> getSettings() { return settings; }

    /**
     * An empty body makes no request and no item ever appears, where the real widget fetches and
     * shows Taboola content.
     */
    public void fetchContent() {
    }
}

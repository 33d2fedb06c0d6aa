// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): whether the map's gestures are on.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean gestures = true;

    public void setAllGesturesEnabled(boolean enabled) {
        gestures = enabled;
    }

    public boolean isScrollGesturesEnabled() {
        return gestures;
    }
}

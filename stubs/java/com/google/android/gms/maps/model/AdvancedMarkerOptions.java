// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): the options of an advanced marker, a
// kind of marker options. android-maps-utils' MarkerManager names the type; no stand-in map draws advanced markers.
package com.google.android.gms.maps.model;

public class AdvancedMarkerOptions extends MarkerOptions {
}

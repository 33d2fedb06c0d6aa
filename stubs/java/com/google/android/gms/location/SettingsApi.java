// Stand-in for Google Play services location (com.google.android.gms:play-services-location): the older settings
// check, answered from the platform's location providers. No system dialog can turn them on.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class SettingsApi {
    SettingsApi() { }

    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient api, LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) api.getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean on = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return new PendingResult<>(new LocationSettingsResult(new Status(
                on ? LocationSettingsStatusCodes.SUCCESS : LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)));
    }
}

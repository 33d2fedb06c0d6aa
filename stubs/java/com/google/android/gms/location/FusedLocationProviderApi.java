// Stand-in for Google Play services location (com.google.android.gms:play-services-location): the older API,
// over the same LocationManager-backed client.
package com.google.android.gms.location;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class FusedLocationProviderApi {
    FusedLocationProviderApi() { }

    private static FusedLocationProviderClient client(GoogleApiClient api) {
        return LocationServices.getFusedLocationProviderClient(api.getContext());
    }

    public Location getLastLocation(GoogleApiClient api) {
        return client(api).lastKnown();
    }

    public PendingResult<Status> requestLocationUpdates(GoogleApiClient api, LocationRequest request,
                                                        LocationListener listener) {
        boolean ok = client(api).register(request, listener, listener::onLocationChanged, Looper.myLooper()).isSuccessful();
        return new PendingResult<>(new Status(ok ? CommonStatusCodes.SUCCESS : CommonStatusCodes.RESOLUTION_REQUIRED));
    }

    public PendingResult<Status> removeLocationUpdates(GoogleApiClient api, LocationListener listener) {
        client(api).remove(listener);
        return new PendingResult<>(new Status(CommonStatusCodes.SUCCESS));
    }
}

/*
 * Wraps a Google Play Services location client in a process-wide singleton that finds the device
 * position and reverse-geocodes it into an administrative-area name, reported through
 * CityNameListener. A typical path: connect checks coarse permission and whether a GPS or network
 * provider is on. It then calls the permission listener, whose onPermissionAllowed starts or
 * reuses the client connection. onConnected reads the last known location or falls back to a
 * one-shot update, and getLocationName geocodes the result and calls the listener. When providers
 * are off, a settings check may show a system dialog whose result, request code 1000, re-enters
 * connect silently. getInstance(Activity) must run before the argument-less getInstance returns
 * anything but null.
 */
package jalrefen.mobil.android.jalrefen.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.prisator.CoreApp;
import com.prisator.ui.alerts.CoreAlertDialog;
import com.prisator.ui.base.CoreActivity;
import com.prisator.utils.L;
import com.prisator.utils.TryRunnable;
import com.prisator.utils.permissions.CorePermission;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.HConstants;
import jalrefen.mobil.android.jalrefen.R;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class JalrefenLocationHelper {

    /**
     * Null until getInstance(Activity) runs; never cleared in this class.
     */
    private static JalrefenLocationHelper mInstance;
    /**
     * Built once by initialize; the connection itself is only started from onPermissionAllowed.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Most recent fix, from getLastLocation or the first update; once non-null, getLocationName
     * geocodes it directly instead of reconnecting, and disconnect does not clear it.
     */
    private Location mLastLocation;
    /**
     * Single slot, so setting a new listener replaces the previous one; every callback site checks
     * it for null first.
     */
    private CityNameListener mCityNameListener;
    /**
     * Created lazily by requestLocationUpdates even when it is called with false, which is how
     * notifyLocationIsDisabled gets a non-null request for the settings check.
     */
    private LocationRequest mLocationRequest;
    /**
     * Receives copies of permission outcomes, but only on API 23 and above.
     */
    private CorePermission.PermissionListener mExternalPermissionListener;

    /**
     * Outcomes of a lookup: retry is asked for when the client connected but no fix exists and
     * both providers are off.
     */
    public interface CityNameListener {
        public void onBeganLookingForCityName();
        public void onFoundCityName(String cityName);
        public void onFailedToFindCityName();
        public void onRequiresRetry();
    }
    /**
     * Runs on each successful client connection and decides between using a cached fix, asking for
     * a fresh one, or asking for a retry.
     */
    private GoogleApiClient.ConnectionCallbacks mConnectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {
        @Override
        public void onConnected(@Nullable Bundle bundle) {
            if (CoreApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_LOCATION_SERVICES) L.wtf("Location services : Connection established");
            // Returns only when neither fine nor coarse permission is granted, and in that case no
            // listener callback is made.
            if (ActivityCompat.checkSelfPermission(HApp.getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(HApp.getAppContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // No permissions.
                return;
            }
            // Can be null when the fused provider has no cached fix, for example right after
            // providers were switched on.
            mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            if (mLastLocation != null) {
                if (CoreApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_LOCATION_SERVICES) L.wtf("Location services : Location received \n" +
                        "                    Latitude :"+String.valueOf(mLastLocation.getLatitude())+"\n" +
                        "                    Longitude:"+String.valueOf(mLastLocation.getLongitude()));
                // The activity is passed as null because mLastLocation is already set, so
                // getLocationName goes straight to geocoding and never needs to connect.
                getLocationName(null);
            } else {
                if (CoreApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_LOCATION_SERVICES) L.wtf("Location services : Could not found location");
                // With a provider on, a one-shot update is requested; with both off, the listener
                // is only told to retry.
                if (isLocationEnabled()) {
                    requestLocationUpdates(true);
                } else {
                    if (mCityNameListener != null) mCityNameListener.onRequiresRetry();
                }
            }
        }

        @Override
        public void onConnectionSuspended(int i) {
            if (CoreApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_LOCATION_SERVICES) L.wtf("Location services : Connection suspended");
        }
    };

    /**
     * Any connection failure is reported to the listener as a failed city lookup; the
     * version-update case only adds an extra log line.
     */
    private GoogleApiClient.OnConnectionFailedListener mConnectionFailedListener = new GoogleApiClient.OnConnectionFailedListener() {
        @Override
        public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
            if (connectionResult.getErrorCode() == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
                if (CoreApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_LOCATION_SERVICES) L.wtf("Location services: Play Services Market Direction has required");
            }
            if (CoreApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_LOCATION_SERVICES) L.wtf("Location services : Connection failed");

            if (mCityNameListener != null) mCityNameListener.onFailedToFindCityName();
        }
    };

    /**
     * Private so that instances come only from getInstance(Activity).
     */
    private JalrefenLocationHelper() {}
    /**
     * Lazily creates the single shared instance. Only the first caller's Activity supplies the
     * application context for the API client, and later Activity arguments are ignored.
     */
    public static JalrefenLocationHelper getInstance(Activity activity) {
        if (mInstance == null) {
            mInstance = new JalrefenLocationHelper();
            mInstance.initialize(activity);
        }
        return mInstance;
    }
    /**
     * Returns null until getInstance(Activity) has created the instance.
     */
    public static JalrefenLocationHelper getInstance() {
        return mInstance;
    }

    /**
     * Only builds the client with the application context, so no Activity is held; it does not
     * connect.
     */
    private void initialize(Activity activity) {
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(activity.getApplicationContext())
                    .addConnectionCallbacks(mConnectionCallbacks)
                    .addOnConnectionFailedListener(mConnectionFailedListener)
                    .addApi(LocationServices.API)
                    .build();
        }
    }
    /**
     * Requests balanced-power fixes at a desired interval of 10000 ms, accepting them as often as
     * every 1000 ms. With requestIfFailed false, it only ensures mLocationRequest exists.
     */
    private void requestLocationUpdates(boolean requestIfFailed) {
        if (mLocationRequest == null) {
            mLocationRequest = LocationRequest.create()
                    .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                    .setInterval(10000)
                    .setFastestInterval(1000);
        }
        // Without a connected client nothing is registered and no callback will follow.
        if (requestIfFailed && mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            if (CoreApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_LOCATION_SERVICES) L.wtf("Location services : Location is being requested");
            if (ActivityCompat.checkSelfPermission(HApp.getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(HApp.getAppContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // No permissions.
                return;
            }

            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, new LocationListener() {
                @Override
                public void onLocationChanged(android.location.Location location) {
                    if (CoreApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_LOCATION_SERVICES) L.wtf("Location services : Location changed");
                    // Drops fixes that arrive after disconnect, so no geocoding starts on a dead
                    // client.
                    if (mGoogleApiClient == null || !mGoogleApiClient.isConnected()) return;
                    mLastLocation = location;
                    // Removing this listener on the first fix makes the request one-shot, so each
                    // call leads to at most one geocode.
                    LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
                    getLocationName(null);
                }
            });
        }
    }
    public Location getLocation() {
        return mLastLocation;
    }
    public void setPermissionListener(CorePermission.PermissionListener listener) {
        mExternalPermissionListener = listener;
    }
    public void setCityNameListener(CityNameListener cityNameListener) {
        mCityNameListener = cityNameListener;
    }
    /**
     * With a cached fix, geocodes at once on the caller's thread, since run() is called directly.
     * Without one, a non-null activity starts connect(activity, false) and the lookup completes
     * later through onConnected; a null activity only logs.
     */
    public void getLocationName(final CoreActivity activity) {
        if (mCityNameListener == null) {
            if (CoreApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_LOCATION_SERVICES) L.wtf("Location name : City name listener was null");
            return;
        }

        Runnable run = new TryRunnable() {
            @Override
            public void tryRun() {
                if (mCityNameListener == null) return;
                if (CoreApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_LOCATION_SERVICES) L.wtf("Location name : Getting location name");
                // Uses the device's default locale, so the returned area name is localized to it.
                Geocoder gcd = new Geocoder(HApp.getAppContext(), Locale.getDefault());
                List<Address> addresses = null;
                try {
                    // Asks for at most one address; an IOException is logged and leaves addresses
                    // null, which leads to the failure callback.
                    addresses = gcd.getFromLocation(mLastLocation.getLatitude(), mLastLocation.getLongitude(), 1);
                } catch (IOException e) {
                    L.ex(e);
                }

                // Reports getAdminArea of the first result, a region above city level, which may
                // itself be null and is passed through as is.
                if(addresses != null && addresses.size() > 0) {
                    if (CoreApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_LOCATION_SERVICES) L.wtf("Location name found:"+addresses.get(0).getAdminArea());
                    mCityNameListener.onFoundCityName(addresses.get(0).getAdminArea());
                } else {
                    mCityNameListener.onFailedToFindCityName();
                }
            }
        };
        if (mLastLocation != null) {
            run.run();
        } else {
            if (activity != null) {
                connect(activity, false);
            } else {
                if (CoreApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_LOCATION_SERVICES) L.wtf("Location name : Activity was null");
            }
        }
    }
    /**
     * Acts only while the client is connected or connecting; any exception is logged rather than
     * thrown.
     */
    public void disconnect() {
        try {
            if (mGoogleApiClient != null && (mGoogleApiClient.isConnected() || mGoogleApiClient.isConnecting())) {
                mGoogleApiClient.disconnect();
                if (CoreApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_LOCATION_SERVICES) L.wtf("Location services : Disconnected");
            }
        } catch (Exception e) {
            L.ex(e);
        }
    }
    /**
     * isSilent suppresses every dialog. Only coarse permission is checked here. When it is granted
     * and a provider is on, the permission listener is invoked directly, as if a prompt had been
     * accepted. When it is missing, the system prompt is shown and the same listener receives the
     * answer.
     */
    public void connect(final CoreActivity activity, boolean isSilent) {
        if (CoreApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_LOCATION_SERVICES) L.wtf("Location services : Connect; isSilent:"+isSilent);

        String [] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION};
        if (CorePermission.isPermissionsGranted(activity, permissions)) {
            if (CoreApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_LOCATION_SERVICES) L.wtf("Location services : Permission granted");
            if (isLocationEnabled()){
                if (CoreApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_LOCATION_SERVICES) L.wtf("Location services : Location enabled");
                // A result of 1 means still waiting (connecting, or connected and awaiting a fix),
                // so a "not ready" alert is shown unless silent; 0, 2 and -1 show nothing.
                if (mGoogleApiConnectionPermissionListener.onPermissionAllowed() == 1 && !isSilent) notifyLocationServiceIsNotReady(activity);
            } else {
                // In silent mode with providers off nothing happens and no listener callback is
                // made.
                if (!isSilent) notifyLocationIsDisabled(activity);
            }
        } else {
            if (CoreApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_LOCATION_SERVICES) L.wtf("Location services : Permission required. Requesting.");
            CorePermission.requestPermissions(activity, permissions, mGoogleApiConnectionPermissionListener);
        }
    }
    /**
     * True if either the GPS or network provider is enabled; any exception is logged and yields
     * false.
     */
    private boolean isLocationEnabled() {
        boolean isGpsWorking = false;
        boolean isNetworkWorking = false;
        try {
            LocationManager lm = (LocationManager) HApp.getAppContext().getSystemService(Context.LOCATION_SERVICE);
            isGpsWorking = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            isNetworkWorking = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
            L.ex(e);
        }
        return isGpsWorking || isNetworkWorking;
    }
    /**
     * First runs onPermissionAllowed to start or reuse the connection, then makes sure
     * mLocationRequest exists, since the settings request below is built from it.
     */
    private void notifyLocationIsDisabled(final Activity activity) {
        mGoogleApiConnectionPermissionListener.onPermissionAllowed();
        requestLocationUpdates(false);

        // setAlwaysShow(true) asks the system to show the settings dialog without a "never"
        // option.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest)
                .setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());

        // The outcome arrives asynchronously, and only RESOLUTION_REQUIRED leads to any further
        // action.
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        if (CoreApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_LOCATION_SERVICES) L.wtf("Location services : Location settings : SUCCESS");
                        // All location settings are satisfied.
                        break;
                    // Registers a one-time result listener on the activity, then launches the
                    // system dialog that can turn location on.
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        if (CoreApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_LOCATION_SERVICES) L.wtf("Location services : Location settings : RESOLUTION_REQUIRED");
                        // Location settings are not satisfied. But could be fixed by showing the user
                        // a dialog.
                        try {
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().

                            CoreActivity.CoreActivityResultListener resultListener = new CoreActivity.CoreActivityResultListener() {
                                @Override
                                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                                    // Approval reruns connect in silent mode, which now finds a
                                    // provider on and proceeds through onPermissionAllowed; a
                                    // cancel or any other request code reports failure.
                                    if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
                                        connect((CoreActivity) activity, true);
                                    } else {
                                        if (mCityNameListener != null) {
                                            mCityNameListener.onFailedToFindCityName();
                                        }
                                    }
                                    ( (CoreActivity) activity)
                                            .setCoreActivityResultListener(null);
                                }
                            };

                            // Only a CoreActivity can observe the dialog result; for other
                            // activities the dialog still opens, but its answer is not handled
                            // here.
                            if (activity instanceof CoreActivity) {
                                ((CoreActivity) activity).setCoreActivityResultListener(resultListener);
                            }

                            // Request code 1000 must match the check in onActivityResult above; a
                            // SendIntentException is ignored, so no callback follows.
                            status.startResolutionForResult(activity, 1000);
                        } catch (IntentSender.SendIntentException e) {
                            //swallow
                        }
                        break;
                    // Here, as for SUCCESS, no CityNameListener callback is made.
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        if (CoreApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_LOCATION_SERVICES) L.wtf("Location services : Location settings : SETTINGS_CHANGE_UNAVAILABLE");
                        // Location settings are not satisfied. However, we have no way to fix the
                        // settings so we won't show the dialog.
                        break;
                }
            }
        });
    }
    /**
     * Shows a single-button alert saying location is not ready yet; any exception while building
     * or showing it is only logged.
     */
    private void notifyLocationServiceIsNotReady(final Activity activity) {
        try {
            CoreAlertDialog alert = new CoreAlertDialog(activity,
                    HApp.getStrWithID(R.string.alerts_location_service_is_not_ready),
                    null, false, R.layout.alert_permission_explanation);
            alert.setPositiveText(HApp.getStrWithID(R.string.ok));
            alert.show();
        } catch (Exception e) {
            L.ex(e);
        }
    }
    /**
     * Shared by connect, notifyLocationIsDisabled and CorePermission.requestPermissions, so it
     * runs both after a real permission prompt and as a direct call.
     */
    private final CorePermission.PermissionListener mGoogleApiConnectionPermissionListener = new CorePermission.PermissionListener() {
        @Override
        public int onPermissionAllowed() {
            // Granting resets the stored checkpoint to -1 and clears the never-ask flag before any
            // connection work.
            SharedPreferencesHelper.setLocationCheckpointDate(-1);
            // Return codes: 0 means connection just started, 1 means waiting for a fix or a
            // connection, 2 means connected with a cached fix that was geocoded, and -1 means
            // there is no client.
            int result = 0;
            SharedPreferencesHelper.setNeverAskAgainCheckedBefore(false);
            SharedPreferencesHelper.setLocationAllowed(true);

            if (mGoogleApiClient != null) {
                if (mGoogleApiClient.isConnected()) {
                    if (CoreApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_LOCATION_SERVICES) L.wtf("Location Permission: Allowed - Already connected");
                    result = 2;
                    // For example, when connected with mLastLocation set this returns 2 after
                    // geocoding; when connected with no fix it requests one update and returns 1.
                    if (mLastLocation != null) {
                        getLocationName(null);
                    } else {
                        requestLocationUpdates(true);
                        result = 1;
                    }
                } else if (!mGoogleApiClient.isConnecting()) {
                    if (CoreApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_LOCATION_SERVICES) L.wtf("Location Permission: Allowed - Starting connection");
                    mGoogleApiClient.connect();
                } else {
                    if (CoreApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_LOCATION_SERVICES) L.wtf("Location Permission: Allowed - Trying to connect");
                    result = 1;
                }
            } else {
                if (CoreApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_LOCATION_SERVICES) L.wtf("Location Permission: Allowed - GoogeApiClient is Null");
                result = -1;
            }

            // The external listener is notified after the internal work, and only on API 23 and
            // above.
            if (mExternalPermissionListener != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) mExternalPermissionListener.onPermissionAllowed();

            return result;
        }

        @Override
        public void onPermissionDenied() {
            if (CoreApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_LOCATION_SERVICES) L.wtf("Location Permission: Denied Without Never Ask Again");

            // A plain denial starts the checkpoint countdown, unlike never-ask, which resets the
            // checkpoint to -1.
            JalrefenHelper.startCountingCheckpointDate();
            if (mExternalPermissionListener != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) mExternalPermissionListener.onPermissionDenied();
        }

        @Override
        public void onPermissionDeniedWithNeverAsk() {
            if (CoreApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_LOCATION_SERVICES) L.wtf("Location Permission: Denied With Never Ask Again");

            // Records never-ask so later flows can tell that the system prompt will no longer
            // appear.
            SharedPreferencesHelper.setNeverAskAgainCheckedBefore(true);
            SharedPreferencesHelper.setLocationCheckpointDate(-1);
            if (mExternalPermissionListener != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) mExternalPermissionListener.onPermissionDeniedWithNeverAsk();
        }
    };

}

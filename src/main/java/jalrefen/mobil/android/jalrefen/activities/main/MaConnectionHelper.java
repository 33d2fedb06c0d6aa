/*
 * Ties a connectivity broadcast receiver to MainActivity's resume and pause. onResumeActivity
 * registers one receiver for the connectivity-change action, and onActivityPause unregisters it
 * and drops it. The receiver's loss callback asks the activity to show its snack bar. The receiver
 * field is the only state and also serves as the registered flag, so the two calls are meant to
 * come in resume/pause pairs on the same activity.
 */
package jalrefen.mobil.android.jalrefen.activities.main;

import android.content.IntentFilter;
import android.net.ConnectivityManager;

import jalrefen.mobil.android.jalrefen.features.connectionmonitor.ConnectivityChangeReceiver;
import jalrefen.mobil.android.jalrefen.features.connectionmonitor.ConnectivityListener;
import jalrefen.mobil.android.jalrefen.utils.JalrefenHelper;

/**
 * Watches the connection while MainActivity is in the foreground: a lasting loss shows the
 * connection-lost snack bar.
 */
public class MaConnectionHelper {

    private final MainActivity mainActivity;
    private ConnectivityChangeReceiver connectivityChangeReceiver;

    MaConnectionHelper(final MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public boolean isInternetAvailable() {
        return JalrefenHelper.checkInternetConnection();
    }

    void onResumeActivity() {
        // A receiver that is still held is already registered, and a second registration would
        // leave the first one where no pause can reach it.
        if (connectivityChangeReceiver != null) {
            return;
        }
        connectivityChangeReceiver = new ConnectivityChangeReceiver(new ConnectivityListener() {
            // Getting the connection back does nothing here; only a loss is reported.
            @Override
            public void onConnectionEstablished() {
            }

            @Override
            public void onConnectionLost() {
                mainActivity.showConnectionLostSnack();
            }
        });
        mainActivity.registerReceiver(connectivityChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    void onActivityPause() {
        if (connectivityChangeReceiver != null) {
            mainActivity.unregisterReceiver(connectivityChangeReceiver);
            // Clearing the field lets the next resume register afresh, and makes a second pause a
            // no-op instead of unregistering a receiver that is not registered, which throws
            // IllegalArgumentException.
            connectivityChangeReceiver = null;
        }
    }
}

package jalrefen.mobil.android.jalrefen.utils;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Random;

import jalrefen.mobil.android.jalrefen.HApp;
import tr.com.jalrefen.androidsdk.JalrefenSDK;
import tr.com.jalrefen.androidsdk.request.KibanaLogLevel;
import tr.com.jalrefen.androidsdk.request.KibanaLogRequest;

/**
 * Sends a sample of the app's log lines to the log service: each call is sent with a chance of
 * one in SAMPLE_RATE, so that frequent events do not flood it.
 */
public final class KibanaLogHelper {

    private static final int SAMPLE_RATE = 100;
    private static final Random RANDOM = new Random();

    private KibanaLogHelper() {
    }

    public static void sendLogRandomly(KibanaLogLevel level, String url, Exception exception) {
        if (RANDOM.nextInt(SAMPLE_RATE) != 0) {
            return;
        }
        JalrefenSDK.sendKibanaLog(new KibanaLogRequest(HApp.getAppContext(), level, url,
                SharedPreferencesHelper.getDeviceID(), FirebaseInstanceId.getInstance().getToken(), exception));
    }
}

/*
 * Turns connectivity broadcasts into confirmed loss and recovery events for a
 * ConnectivityListener. A loss seen while ONLINE starts a 5000 ms timer and a background ping at
 * the same time. When the timer fires, the loss is reported only if the state is still
 * TEMPORARY_CONNECTION_LOSS and no ping has succeeded by then. A gain before the timer fires
 * cancels it quietly. After a reported loss, a gain reports onConnectionEstablished. mStatus and
 * the timer live on the Handler's thread. The ping thread passes its result back only through the
 * volatile flag.
 */
package jalrefen.mobil.android.jalrefen.features.connectionmonitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.prisator.utils.L;
import com.prisator.utils.TryRunnable;

public class ConnectivityChangeReceiver extends BroadcastReceiver {

    /**
     * Starts ONLINE, so the first loss broadcast always begins a new check cycle.
     */
    private ConnectivityStatus mStatus = ConnectivityStatus.ONLINE;
    /**
     * Created with no Looper argument, so it binds to the Looper of the thread that constructs the
     * receiver, and the delayed check runs on that thread.
     */
    private Handler mConnectionNotifierHandler = new Handler();

    /**
     * Written by the ping thread and read by the notifier runnable on the Handler thread, hence
     * volatile. It is reset to false at the start of each ping.
     */
    private volatile boolean mGooglePingTest = false;

    /**
     * Fires 5000 ms after a loss. The ping thread sleeps 1200 ms before it pings. If the ping has
     * not finished by 5000 ms, the flag is still false and the loss is reported anyway.
     */
    private Runnable mConnectionNotifierRunnable = new TryRunnable() {
        @Override
        public void tryRun() {

            // The connection loss is only reported if the google ping did not succeed.

            if (mConnectionListener != null && mStatus == ConnectivityStatus.TEMPORARY_CONNECTION_LOSS && !mGooglePingTest) {
                mStatus = ConnectivityStatus.OFFLINE;
                mConnectionListener.onConnectionLost();
            }
        }
    };

    private ConnectivityListener mConnectionListener;

    /**
     * Outside callers must go through the listener constructor. A null listener is tolerated,
     * because each listener call is null-checked.
     */
    private ConnectivityChangeReceiver() {
    }

    public ConnectivityChangeReceiver(ConnectivityListener listener) {
        this.mConnectionListener = listener;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {

        final Bundle extras = intent.getExtras();

        if (extras != null) {

            // An explicit noConnectivity extra decides the result on its own. The string checks
            // below run only when it is absent.
            Object netInfoObject = extras.get("noConnectivity");

            // Fallback: loss is inferred from the string forms of the extras. For example,
            // networkInfo containing DISCONNECTED with no otherNetwork gives loss. If otherNetwork
            // is present and not DISCONNECTED, the value stays null and the broadcast counts as a
            // gain.
            if (netInfoObject == null) {
                if (extras.get("networkInfo") != null) {

                    if (extras.get("networkInfo").toString().contains("DISCONNECTED")) {

                        if (extras.get("otherNetwork") == null) {
                            netInfoObject = true;
                        } else if (extras.get("otherNetwork").toString().contains("DISCONNECTED")) {
                            netInfoObject = true;
                        }
                    }
                }
            }

            // A value that is null, or neither a String nor a Boolean, leaves this false and is
            // handled as a gain.
            boolean connectionActuallyLost = false;

            if (netInfoObject != null) {

                if (netInfoObject instanceof String) {
                    // Boolean.parseBoolean accepts "true" in any case and returns false for
                    // anything else, including "1".
                    connectionActuallyLost = Boolean.parseBoolean(netInfoObject.toString());
                } else if (netInfoObject instanceof Boolean) {
                    connectionActuallyLost = (Boolean) netInfoObject;
                }
            }

            // Connection Lost
            if (connectionActuallyLost) {

                // Only the first loss after ONLINE starts a cycle. Repeats while
                // TEMPORARY_CONNECTION_LOSS or OFFLINE are ignored, so the timer is not restarted.
                if (mStatus == ConnectivityStatus.ONLINE) {
                    L.v("Temporary Connection Loss.");
                    mStatus = ConnectivityStatus.TEMPORARY_CONNECTION_LOSS;

                    // Clears any earlier pending callback so that at most one delayed check is
                    // outstanding.
                    mConnectionNotifierHandler.removeCallbacksAndMessages(null);
                    mConnectionNotifierHandler.postDelayed(mConnectionNotifierRunnable, 5000);

                    sendPingToGoogle();
                }
                else {
                    L.v("Temporary Connection Loss event is already notified : Ignored");
                }
            }
            // Connection Gained
            else {
                L.v("Connection Gained.");
                switch (mStatus) {

                    // The listener was never told of the loss here, so it gets no established
                    // event either.
                    case TEMPORARY_CONNECTION_LOSS:
                        // Remove Notifier callback. Since the connection is actually established.
                        mConnectionNotifierHandler.removeCallbacksAndMessages(null);
                        break;

                    // Only OFFLINE, which was entered after onConnectionLost, leads to
                    // onConnectionEstablished. This keeps lost and established events paired.
                    case OFFLINE:
                        if (this.mConnectionListener != null) {
                            mConnectionListener.onConnectionEstablished();
                        }

                        mConnectionNotifierHandler.removeCallbacksAndMessages(null);
                        break;

                    case ONLINE:
                    default:
                        break;
                }
                // Every gain resets to ONLINE, so the next loss begins a fresh cycle.
                mStatus = ConnectivityStatus.ONLINE;
            }

        }
        else {
            L.v("NO EXTRAS FOR CONNECTIVITY INTENT");
        }
    }

    /**
     * Runs on a new thread so the broadcast thread is not blocked by the sleep or the ping
     * process.
     */
    private void sendPingToGoogle() {
        // Reset before the thread starts, so a success from an earlier cycle cannot suppress this
        // cycle's loss report.
        mGooglePingTest = false;
        (new Thread(new Runnable() {
            @Override
            public void run() {
                Process p1 = null;
                try {
                    // Wait a little before pinging.
                    Thread.sleep(1200);

                    // The -c 1 option sends a single echo request. The host can be replaced
                    // through the system property, with the shown address as the default.
                    p1 = Runtime.getRuntime().exec("/system/bin/ping -c 1 " + System.getProperty("jalrefen.connectivity.ping.host", "8.8.8.8"));
                    int returnVal = p1.waitFor();
                    // Exit code 0 means the host answered
                    mGooglePingTest = (returnVal == 0);
                    L.i("Google ping test result:" + mGooglePingTest);
                }
                catch (Exception e) {
                    L.ex(e);
                    L.i("Google ping test exception");
                    // Interruption or a failed exec counts the same as an unanswered ping.
                    mGooglePingTest = false;
                }
                finally {
                    // The three pipe streams are closed and the process is destroyed whether the
                    // ping succeeded or not.
                    if (p1 != null) {
                        try {
                            p1.getInputStream().close();
                            p1.getErrorStream().close();
                            p1.getOutputStream().close();
                        }
                        catch (Exception ignored) {
                        }
                        p1.destroy();
                    }
                }
            }
        })).start();

    }
}

package jalrefen.mobil.android.jalrefen.features.connectionmonitor;

import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.OldApp;
import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;

/**
 * The old MainActivity watches the connection while it is in front: a loss that lasts 5 s (and
 * that the ping to the host of the setting, pointed at this machine, does not disprove) shows the
 * connection-lost bar; a short loss, or one network of two going down, shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HApp.class)
public class ConnectivityChangeReceiverTest {
    @Rule
    public final OldApp.Server server = new OldApp.Server();
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = OldApp.start();
    }

    private static void send(Intent change) {
        RuntimeEnvironment.getApplication().sendBroadcast(change.setAction(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private boolean barShown() {
        return OldApp.texts(activity.getWindow().getDecorView()).contains("İnternet bağlantısı yok");
    }

    @Test
    public void lastingLossShowsTheConnectionLostBar() {
        send(new Intent().putExtra("noConnectivity", true));
        OldApp.waitFor("the connection-lost bar", this::barShown);
    }

    @Test
    public void lossEndingWithinFiveSecondsShowsNothing() {
        send(new Intent().putExtra("noConnectivity", true));
        OldApp.run(2000);
        send(new Intent().putExtra("noConnectivity", false));
        OldApp.run(5000);
        assertFalse(barShown());
    }

    @Test
    public void oneOfTwoNetworksGoingDownIsNoLoss() {
        send(new Intent().putExtra("networkInfo", "NetworkInfo: type: WIFI, state: DISCONNECTED/DISCONNECTED")
                .putExtra("otherNetwork", "NetworkInfo: type: MOBILE, state: CONNECTED/CONNECTED"));
        OldApp.run(6000);
        assertFalse(barShown());
    }
}

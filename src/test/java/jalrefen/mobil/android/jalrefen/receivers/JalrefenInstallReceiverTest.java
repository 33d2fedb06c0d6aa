/*
 * Broadcasts an install-referrer intent to the app's own package, lets the receivers run, and then
 * reads what was pushed to the Tag Manager data layer. The test passes when the pushed entries,
 * turned into text, include the referrer with its full campaign string.
 */
package jalrefen.mobil.android.jalrefen.receivers;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.gms.tagmanager.TagManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.OldApp;

/** The install referrer reaches the tracking SDKs, the tag manager's data layer among them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HApp.class)
public class JalrefenInstallReceiverTest {
    @Rule
    public final OldApp.Server server = new OldApp.Server();

    @Test
    public void referrerReachesTheTagManager() {
        // setPackage limits delivery to this app's own receivers.
        Intent referrer = new Intent("com.android.vending.INSTALL_REFERRER")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("referrer", "utm_source=kampanya&utm_medium=banner");
        RuntimeEnvironment.getApplication().sendBroadcast(referrer);
        OldApp.run(100);
        // The whole campaign string has to follow "referrer=" unchanged, ampersand included, so it
        // cannot have been split into separate keys.
        assertTrue(TagManager.getInstance(RuntimeEnvironment.getApplication()).getDataLayer().getPushed().toString()
                .contains("referrer=utm_source=kampanya&utm_medium=banner"));
    }
}

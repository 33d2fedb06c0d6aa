/*
 * Tests that HCClicks.launchData posts page-view events to the local server's old-clicks endpoint
 * while a network is active, and keeps them under HttpCacheJson in the default shared preferences
 * while none is. Connectivity is switched through the Robolectric shadow, and results are polled
 * from the server's recorded requests or from the cache string. Cached events must go out first
 * and in order once the app is online again, and posts that are refused or can't connect must stay
 * cached once each.
 */
package tr.com.jalrefen.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowConnectivityManager;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

/** HCClicks posting events to the clicks service, and its offline cache. */
@RunWith(RobolectricTestRunner.class)
public class HCClicksTest {
    private LocalServer server;
    private Application app;
    private ShadowConnectivityManager connectivity;
    private NetworkInfo online;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start(0).pointAppAt();
        app = RuntimeEnvironment.getApplication();
        connectivity = Shadows.shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        // Captured before any test clears the active network, so it can be put back later to bring
        // the app online again.
        online = ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // the process-wide instance keeps the first test's application; each test has its own
        java.lang.reflect.Field instance = HCClicks.class.getDeclaredField("mInstance");
        // getDeclaredField reaches a non-public field, which setAccessible then lets the test
        // write; set with a null target works only because the field is static.
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 100 checks 100 ms apart, about ten seconds; the final assert makes a timeout
        // fail the test rather than pass it.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) Thread.sleep(100);
        assertTrue(done.getAsBoolean());
    }

    private static ConfigInformation pageView(String screen) {
        return new ConfigInformation.Builder().setEventName("PV").setScreenName(screen).setPortal("jalrefen").setAppId("YOUR_APP_ID").build();
    }

    private String screenOf(Map<String, Object> event) {
        return JsonParser.parseString((String) event.get("body")).getAsJsonObject().get("screen_name").getAsString();
    }

    private String cache() {
        // The empty default lets contains and equals run before anything has been cached.
        return PreferenceManager.getDefaultSharedPreferences(app).getString("HttpCacheJson", "");
    }

    @Test
    public void onlineEventIsPostedToTheClicksService() throws Exception {
        HCClicks.getInstance(app).launchData(pageView("home"));
        // Polled because the post may not have arrived when launchData returns.
        waitFor(() -> server.received("old-clicks").size() == 1);
        assertEquals("home", screenOf(server.received("old-clicks").get(0)));
    }

    @Test
    public void offlineEventsAreCachedAndSentFirstWhenBackOnline() throws Exception {
        // A null active network is how the app is made to see itself offline.
        connectivity.setActiveNetworkInfo(null);
        HCClicks.getInstance(app).launchData(pageView("offline-page"));
        waitFor(() -> cache().contains("offline-page"));
        assertTrue(server.received("old-clicks").isEmpty());

        connectivity.setActiveNetworkInfo(online);
        HCClicks.getInstance(app).launchData(pageView("online-page"));
        waitFor(() -> server.received("old-clicks").size() == 2);
        List<Map<String, Object>> events = server.received("old-clicks");
        assertEquals("offline-page", screenOf(events.get(0)));
        assertEquals("online-page", screenOf(events.get(1)));
        assertEquals("", cache());
    }

    @Test
    public void eventsRefusedByTheServiceStayCachedOnceEach() throws Exception {
        connectivity.setActiveNetworkInfo(null);
        HCClicks.getInstance(app).launchData(pageView("first"));
        waitFor(() -> cache().contains("first"));
        connectivity.setActiveNetworkInfo(online);
        // A path the server does not serve, so the post is refused while the network is up.
        System.setProperty("jalrefen.clicks.url", server.url() + "/old/clicks/no-such-path");
        HCClicks.getInstance(app).launchData(pageView("second"));
        waitFor(() -> cache().contains("second"));
        // split with limit -1 keeps trailing empty pieces, so the piece count minus one counts
        // occurrences: a cache holding first once splits into 2 pieces, giving 1, while a
        // duplicate would give 3 pieces and 2.
        assertEquals(1, cache().split("first", -1).length - 1);
        assertEquals(1, cache().split("second", -1).length - 1);
    }

    @Test
    public void cachedEventsWithAnApostropheAreAllSentLater() throws Exception {
        connectivity.setActiveNetworkInfo(null);
        HCClicks.getInstance(app).launchData(pageView("Ayşe'nin köşesi"));
        // Matches a part without the apostrophe or Turkish letters, so the wait doesn't depend on
        // how they are escaped in the stored JSON.
        waitFor(() -> cache().contains("nin k"));
        HCClicks.getInstance(app).launchData(pageView("second"));
        waitFor(() -> cache().contains("second"));

        connectivity.setActiveNetworkInfo(online);
        HCClicks.getInstance(app).launchData(pageView("online-page"));
        // Three posts: both cached events in the order they were cached, then the live one.
        waitFor(() -> server.received("old-clicks").size() == 3);
        List<Map<String, Object>> events = server.received("old-clicks");
        assertEquals("Ayşe'nin köşesi", screenOf(events.get(0)));
        assertEquals("second", screenOf(events.get(1)));
        assertEquals("online-page", screenOf(events.get(2)));
    }

    @Test
    public void eventsThatFailToReachTheServiceStayCachedOnceEach() throws Exception {
        connectivity.setActiveNetworkInfo(null);
        HCClicks.getInstance(app).launchData(pageView("first"));
        waitFor(() -> cache().contains("first"));
        connectivity.setActiveNetworkInfo(online);
        // nothing listens there: the connection is refused
        java.net.ServerSocket closed = new java.net.ServerSocket(0);
        // The OS picks a free port, and closing the socket at once leaves that port with no
        // listener.
        int port = closed.getLocalPort();
        closed.close();
        System.setProperty("jalrefen.clicks.url", "http://127.0.0.1:" + port + "/request");
        HCClicks.getInstance(app).launchData(pageView("second"));
        waitFor(() -> cache().contains("second"));
        assertEquals(1, cache().split("first", -1).length - 1);
        assertEquals(1, cache().split("second", -1).length - 1);
    }
}

/*
 * Exercises PushSdk's static calls against a local server that is started before and stopped after
 * each test. Both callback objects put whatever they receive on one blocking queue, and next takes
 * results off it in order, failing after 20 seconds. The listUntil helper repeats the notification
 * listing until a predicate holds, because the mark calls report nothing back. Tests cover
 * registration and listing, the seen and report flags after marks, registration through
 * updateUserData, errors reaching the callbacks, and calls after an empty init throwing.
 */
package com.norlavik.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.norlavik.push.exception.NotInitializeException;
import com.norlavik.push.model.ErrorResponse;
import com.norlavik.push.model.NotificationsResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import localserver.LocalServer;

/** PushSdk's calls against the local push service. */
@RunWith(RobolectricTestRunner.class)
public class PushSdkTest {
    private LocalServer server;
    /**
     * Shared by both callbacks: registration adds the strings "registered" or "error", and listing
     * adds the response objects, so readers check the type.
     */
    private final LinkedBlockingQueue<Object> results = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start(0).pointAppAt();
        PushSdk.init("project-1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private final RegisterCallback registered = new RegisterCallback() {
        @Override
        public void onSuccess() {
            results.add("registered");
        }

        @Override
        public void onError() {
            results.add("error");
        }
    };

    private final NotificationCallback listed = new NotificationCallback() {
        @Override
        public void onSuccess(NotificationsResponse data) {
            results.add(data);
        }

        @Override
        public void onError(ErrorResponse data) {
            results.add(data);
        }
    };

    private Object next() throws InterruptedException {
        // poll returns null once the 20 seconds pass, and the assertion turns that into a failure.
        Object result = results.poll(20, TimeUnit.SECONDS);
        assertNotNull("no callback", result);
        return result;
    }

    /** The list reflects what was posted before it; polls because the marks are fire-and-forget. */
    private NotificationsResponse listUntil(String token, java.util.function.Predicate<NotificationsResponse> done) throws InterruptedException {
        NotificationsResponse response = null;
        // Up to 50 rounds with a 100 ms pause, about 5 s of waiting plus request time. If no round
        // succeeds, the last successful response is returned, or null if none was.
        for (int i = 0; i < 50; i++) {
            PushSdk.getNotifications(token, token, listed);
            Object r = next();
            // Because of the &&, response is assigned only when the result is a
            // NotificationsResponse, so an ErrorResponse leaves the previous value in place.
            if (r instanceof NotificationsResponse && done.test(response = (NotificationsResponse) r)) return response;
            Thread.sleep(100);
        }
        return response;
    }

    @Test
    public void registeredDeviceListsPushesOfItsTopicsAndClicksMarkThemSeen() throws Exception {
        PushSdk.register("fcm-1", Arrays.asList("breaking"), Map.of("brand", "Robolectric"), true, registered);
        assertEquals("registered", next());
        // The predicate r -> true accepts the first successful listing.
        NotificationsResponse list = listUntil("fcm-1", r -> true);
        assertEquals(2, list.getData().size());
        assertEquals("İhracat rekor kırdı", list.getData().get(0).getTitle());
        assertFalse(list.getData().get(0).isSeen());

        PushSdk.markAsReceived("503", "fcm-1");
        PushSdk.markAsClicked("503", "fcm-1");
        // Boolean.TRUE.equals lets a null flag count as not yet set instead of throwing.
        list = listUntil("fcm-1", r -> Boolean.TRUE.equals(r.getData().get(0).isSeen())
                && Boolean.TRUE.equals(r.getData().get(0).getAvailableReport()));
        assertTrue(list.getData().get(0).isSeen());
        assertTrue(list.getData().get(0).getAvailableReport());
    }

    @Test
    public void updateUserDataRegistersTheTokenWithTheUsersTopics() throws Exception {
        PushSdk.updateUserData(Arrays.asList("breaking", "sport"), "fcm-2", "u-1", true, Map.of("isPushAllowed", "true"));
        // updateUserData takes no callback, so the listing reaching 3 entries is the only sign the
        // registration landed.
        NotificationsResponse list = listUntil("fcm-2", r -> r.getData().size() == 3);
        assertEquals(3, list.getData().size());
    }

    @Test
    public void errorsReachTheCallbacks() throws Exception {
        PushSdk.getNotifications("unknown", "unknown", listed);
        assertTrue(next() instanceof ErrorResponse);
        // An empty token with null topics and attributes must reach onError.
        PushSdk.register("", null, null, true, registered);
        assertEquals("error", next());
    }

    @Test(expected = NotInitializeException.class)
    public void callsBeforeInitThrow() {
        // An empty project id counts as not initialized, so the next call throws.
        PushSdk.init("");
        PushSdk.markAsClicked("1", "fcm-1");
    }
}
